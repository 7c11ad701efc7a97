package app.game;

import app.ludo.LudoGame;

/**
 * Runs after a dialog button's press animation; the tile's f_3 name picks the action, compared
 * ignoring case.
 */
public class ButtonActionTask
implements Runnable {
    public final TouchSelectListener listener;
    public final c.b.a.h.a.b_2 tile;
    public final c.b.a.h.a.b.b_2 boardTile;

    public ButtonActionTask(TouchSelectListener listener, c.b.a.h.a.b_2 tile, c.b.a.h.a.b.b_2 boardTile) {
        this.listener = listener;
        this.tile = tile;
        this.boardTile = boardTile;
    }

    @Override
    public void run() {
        if ("end".equalsIgnoreCase(this.tile.f_3)) {
            LudoGame.instance.savePreferences();
            c.b.a.h.a.a.l fade = b.a.d.a.v.b(b.a.d.a.v.d(0.25f), b.a.d.a.v.c(0.25f));
            LudoGame.uiStage.e.a(fade);
            // TransitionTask is queued between the two 0.25 steps of this sequence.
            c.b.a.h.a.a.l endSequence = b.a.d.a.v.a(b.a.d.a.v.d(0.25f), b.a.d.a.v.a(new TransitionTask(this)), b.a.d.a.v.c(0.25f));
            this.listener.task.game.stage.e.a(endSequence);
        } else {
            if ("soff".equalsIgnoreCase(this.tile.f_3)) {
                // The name flips to son so the next tap takes the other branch.
                this.tile.f_3 = "son";
                LudoGame.soundEnabled = false;
                // The same change goes to the tile, boardTile and the board tile held in the
                // tile's t_2.
                this.tile.s_2.b(c.b.a.e.a_2.c_3);
                ((c.b.a.h.a.b.d) this.boardTile.E).s_2.b(c.b.a.e.a_2.c_3);
                ((c.b.a.h.a.b.d) ((c.b.a.h.a.b.b_2) this.tile.t_2).E).s_2.b(c.b.a.e.a_2.c_3);
            } else if ("son".equalsIgnoreCase(this.tile.f_3)) {
                // The name flips back to soff for the next tap.
                this.tile.f_3 = "soff";
                LudoGame.soundEnabled = true;
                this.tile.s_2.b(c.b.a.e.a_2.e);
                ((c.b.a.h.a.b.d) this.boardTile.E).s_2.b(c.b.a.e.a_2.e);
            } else {
                // "back" and "rate" hide the dialog and clear it afterwards
                c.b.a.h.a.b_2 dialog;
                c.b.a.h.a.a.k hide;
                Runnable onHidden;
                if ("back".equalsIgnoreCase(this.tile.f_3)) {
                    this.listener.task.tile.h_3 = false;
                    dialog = this.listener.task.game.endDialogGroup;
                    hide = b.a.d.a.v.b(0.0f, 1.0f, 0.35f, c.b.a.g.r.e);
                    onHidden = new ClearBoardTask(this);
                } else if ("rate".equalsIgnoreCase(this.tile.f_3)) {
                    this.listener.task.tile.h_3 = false;
                    // rate opens the platform's rate URL before the dialog is hidden.
                    c.b.a.k net = b.a.d.a.v.n_2;
                    String rateUrl = LudoGame.instance.parentScreen.getRateUrl();
                    ((c.b.a.c.a.u) net).a(rateUrl);
                    dialog = this.listener.task.game.endDialogGroup;
                    hide = b.a.d.a.v.b(0.0f, 1.0f, 0.35f, c.b.a.g.r.e);
                    onHidden = new ClearBoardAltTask(this);
                } else {
                    // Any other name does nothing and leaves the dialog as it is.
                    return;
                }
                // The clear task is chained after hide, so the dialog is removed only once hidden.
                dialog.a(b.a.d.a.v.b(hide, b.a.d.a.v.a(onHidden)));
                return;
            }
            // Reached only after one of the two sound toggles.
            this.listener.task.game.endDialogGroup.g = c.b.a.h.a.i.childrenOnly;
        }
    }
}

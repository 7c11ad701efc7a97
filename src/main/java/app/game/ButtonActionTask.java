package app.game;

import app.ludo.LudoGame;

/**
 * Runs after a dialog button's press animation; the tile's f_3 name picks the action, compared
 * ignoring case.
 */
public class ButtonActionTask
implements Runnable {
    public final TouchSelectListener listener;
    public final com.badlogic.gdx.scenes.scene2d.Actor tile;
    public final com.badlogic.gdx.scenes.scene2d.ui.Container boardTile;

    public ButtonActionTask(TouchSelectListener listener, com.badlogic.gdx.scenes.scene2d.Actor tile, com.badlogic.gdx.scenes.scene2d.ui.Container boardTile) {
        this.listener = listener;
        this.tile = tile;
        this.boardTile = boardTile;
    }

    @Override
    public void run() {
        if ("end".equalsIgnoreCase(this.tile.name)) {
            LudoGame.instance.savePreferences();
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction fade = common.core.ui.util.UiUtils.sequence(common.core.ui.util.UiUtils.fadeOut(0.25f), common.core.ui.util.UiUtils.fadeIn(0.25f));
            LudoGame.uiStage.root.addAction(fade);
            // TransitionTask is queued between the two 0.25 steps of this sequence.
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction endSequence = common.core.ui.util.UiUtils.sequence(common.core.ui.util.UiUtils.fadeOut(0.25f), common.core.ui.util.UiUtils.run(new TransitionTask(this)), common.core.ui.util.UiUtils.fadeIn(0.25f));
            this.listener.task.game.stage.root.addAction(endSequence);
        } else {
            if ("soff".equalsIgnoreCase(this.tile.name)) {
                // The name flips to son so the next tap takes the other branch.
                this.tile.name = "son";
                LudoGame.soundEnabled = false;
                // The same change goes to the tile, boardTile and the board tile held in the
                // tile's t_2.
                this.tile.color.set(com.badlogic.gdx.graphics.Color.WHITE);
                ((com.badlogic.gdx.scenes.scene2d.ui.Label) this.boardTile.actor).color.set(com.badlogic.gdx.graphics.Color.WHITE);
                ((com.badlogic.gdx.scenes.scene2d.ui.Label) ((com.badlogic.gdx.scenes.scene2d.ui.Container) this.tile.userObject).actor).color.set(com.badlogic.gdx.graphics.Color.WHITE);
            } else if ("son".equalsIgnoreCase(this.tile.name)) {
                // The name flips back to soff for the next tap.
                this.tile.name = "soff";
                LudoGame.soundEnabled = true;
                this.tile.color.set(com.badlogic.gdx.graphics.Color.GRAY);
                ((com.badlogic.gdx.scenes.scene2d.ui.Label) this.boardTile.actor).color.set(com.badlogic.gdx.graphics.Color.GRAY);
            } else {
                // "back" and "rate" hide the dialog and clear it afterwards
                com.badlogic.gdx.scenes.scene2d.Actor dialog;
                com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction hide;
                Runnable onHidden;
                if ("back".equalsIgnoreCase(this.tile.name)) {
                    this.listener.task.tile.visible = false;
                    dialog = this.listener.task.game.endDialogGroup;
                    hide = common.core.ui.util.UiUtils.scaleTo(0.0f, 1.0f, 0.35f, com.badlogic.gdx.math.Interpolation.swingOut);
                    onHidden = new ClearBoardTask(this);
                } else if ("rate".equalsIgnoreCase(this.tile.name)) {
                    this.listener.task.tile.visible = false;
                    // rate opens the platform's rate URL before the dialog is hidden.
                    com.badlogic.gdx.Net net = common.core.ui.util.UiUtils.net;
                    String rateUrl = LudoGame.instance.parentScreen.getRateUrl();
                    ((com.badlogic.gdx.backends.android.AndroidNet) net).openURI(rateUrl);
                    dialog = this.listener.task.game.endDialogGroup;
                    hide = common.core.ui.util.UiUtils.scaleTo(0.0f, 1.0f, 0.35f, com.badlogic.gdx.math.Interpolation.swingOut);
                    onHidden = new ClearBoardAltTask(this);
                } else {
                    // Any other name does nothing and leaves the dialog as it is.
                    return;
                }
                // The clear task is chained after hide, so the dialog is removed only once hidden.
                dialog.addAction(common.core.ui.util.UiUtils.sequence(hide, common.core.ui.util.UiUtils.run(onHidden)));
                return;
            }
            // Reached only after one of the two sound toggles.
            this.listener.task.game.endDialogGroup.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.childrenOnly;
        }
    }
}

package app.game;

import app.ludo.LudoGame;
import b.a.d.a.v;

/**
 * Runs when a result-dialog button's press actions end. cell.start() is skipped while the cell is
 * locked.
 */
public class ResultButtonAction implements Runnable {

    public final TileTouchListener parent;
    public final c.b.a.h.a.b_2 tcell;

    public ResultButtonAction(TileTouchListener owner, c.b.a.h.a.b_2 cell) {
        this.parent = owner;
        this.tcell = cell;
    }

    @Override
    public void run() {
        if (parent.cell != null) {
            if (!parent.cell.locked) {
                parent.cell.start();
            }
        }
        // Each font and the label may be null, and only the present ones are called.
        if (parent.board.titleFont != null) {
            parent.board.titleFont.w();
        }
        if (parent.board.subtitleFont != null) {
            parent.board.subtitleFont.w();
        }
        if (parent.board.hudFont != null) {
            parent.board.hudFont.w();
        }
        if (parent.board.label != null) {
            parent.board.label.w();
        }
        // Matching is case-insensitive. "replay" queues RestartTask. Every other button queues
        // RestartResetTask, and "rate" first passes on the rate URL.
        if ("replay".equalsIgnoreCase(tcell.f_3)) {
            parent.board.stage.e.a(
            v.a(
                v.d(0.5F),
                v.a(new RestartTask(this)),
                    v.c(0.5F)
            )
            );
        } else {
            if ("rate".equalsIgnoreCase(tcell.f_3)) {
                ((c.b.a.c.a.u) v.n_2).a(LudoGame.instance.parentScreen.getRateUrl());
            }
            parent.board.stage.e.a(
            v.a(
                v.d(0.5F),
                v.a(new RestartResetTask(this)),
                v.c(0.5F)
            )
            );
        }

    }
}

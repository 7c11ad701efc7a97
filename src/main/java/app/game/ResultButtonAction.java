package app.game;

import app.ludo.LudoGame;
import common.core.ui.util.UiUtils;
import com.badlogic.gdx.backends.android.AndroidNet;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Runs when a result-dialog button's press actions end. cell.start() is skipped while the cell is
 * locked.
 */
public class ResultButtonAction implements Runnable {

    public final TileTouchListener parent;
    public final Actor tcell;

    public ResultButtonAction(TileTouchListener owner, Actor cell) {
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
            parent.board.titleFont.remove();
        }
        if (parent.board.subtitleFont != null) {
            parent.board.subtitleFont.remove();
        }
        if (parent.board.hudFont != null) {
            parent.board.hudFont.remove();
        }
        if (parent.board.label != null) {
            parent.board.label.remove();
        }
        // Matching is case-insensitive. "replay" queues RestartTask. Every other button queues
        // RestartResetTask, and "rate" first passes on the rate URL.
        if ("replay".equalsIgnoreCase(tcell.name)) {
            parent.board.stage.root.addAction(
            UiUtils.sequence(
                UiUtils.fadeOut(0.5F),
                UiUtils.run(new RestartTask(this)),
                    UiUtils.fadeIn(0.5F)
            )
            );
        } else {
            if ("rate".equalsIgnoreCase(tcell.name)) {
                ((AndroidNet) UiUtils.net).openURI(LudoGame.instance.parentScreen.getRateUrl());
            }
            parent.board.stage.root.addAction(
            UiUtils.sequence(
                UiUtils.fadeOut(0.5F),
                UiUtils.run(new RestartResetTask(this)),
                UiUtils.fadeIn(0.5F)
            )
            );
        }

    }
}

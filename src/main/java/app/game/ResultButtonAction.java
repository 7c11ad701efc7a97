/*
 * Carries out a pressed GameScreen2 result-dialog button. It starts the listener's particle
 * effect, detaches whichever of the four finish effects exist, then fades the stage root out and
 * back in, running a restart task while faded. A "replay" name queues RestartTask. Any other name
 * queues RestartResetTask, and "rate" first opens the overlay's rate URL.
 */
package app.game;

import app.ludo.LudoGame;
import com.badlogic.gdx.backends.android.AndroidNet;
import com.badlogic.gdx.scenes.scene2d.Actor;
import common.core.ui.util.UiUtils;

/**
 * Runs when a result-dialog button's press actions end. effect.start() is skipped while the effect
 * is locked.
 */
public class ResultButtonAction implements Runnable {

    public final TileTouchListener parent;
    public final Actor button;

    public ResultButtonAction(TileTouchListener owner, Actor button) {
        this.parent = owner;
        this.button = button;
    }

    @Override
    public void run() {
        if (parent.effect != null) {
            if (!parent.effect.locked) {
                parent.effect.start();
            }
        }
        // Each finish effect is null-checked on its own, so any subset of the four may be absent.
        // remove() detaches the ones present before the fade begins.
        if (parent.board.firstFinishEffect != null) {
            parent.board.firstFinishEffect.remove();
        }
        if (parent.board.secondFinishEffect != null) {
            parent.board.secondFinishEffect.remove();
        }
        if (parent.board.thirdFinishEffect != null) {
            parent.board.thirdFinishEffect.remove();
        }
        if (parent.board.fourthFinishEffect != null) {
            parent.board.fourthFinishEffect.remove();
        }
        // The names are compared ignoring case, so "Replay" also restarts. A 0.5 s fade-out plus a
        // 0.5 s fade-in give one second, with the task run between them.
        if ("replay".equalsIgnoreCase(button.name)) {
            parent.board.stage.root.addAction(
            UiUtils.sequence(
                UiUtils.fadeOut(0.5F),
                UiUtils.run(new RestartTask(this)),
                    UiUtils.fadeIn(0.5F)
            )
            );
        } else {
            // The cast requires the Android backend. The rate URL opens before the fade, and the
            // flow then goes on as for any non-replay button.
            if ("rate".equalsIgnoreCase(button.name)) {
                ((AndroidNet) UiUtils.net).openURI(LudoGame.instance.overlay.getRateUrl());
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

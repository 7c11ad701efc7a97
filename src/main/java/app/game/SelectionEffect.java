/*
 * Carries out a pressed LudoScreen result-group button once its press animation ends. It starts
 * the listener's particle effect if there is one, then fades both the shared uiStage root and the
 * board stage root out and back in. The board fade runs a screen swap at its midpoint:
 * PlayTransitionTask for "replay" and EndTransitionTask for any other name. Replay uses 0.325 s
 * per half and the others use 0.25 s.
 */
package app.game;

import app.ludo.LudoGame;
import com.badlogic.gdx.scenes.scene2d.Actor;
import common.core.ui.util.UiUtils;

public class SelectionEffect implements Runnable {
        public final TouchSelectListener2 selectListener;
        public final Actor tile;

        @Override
        public void run() {

            // No locked check is made here, unlike in ResultButtonAction.
            if (selectListener.effect != null) {
                selectListener.effect.start();
            }

            // The two stages use equal durations in each branch, so the UI overlay and the board
            // go dark and come back together, and the swap happens while both are faded.
            if ("replay".equalsIgnoreCase(tile.name)) {
                LudoGame.uiStage.root.addAction(
                UiUtils.sequence(
                    UiUtils.fadeOut(0.325F),
                    UiUtils.fadeIn(0.325F)
                )
                );
                selectListener.board.stage.root.addAction(
                UiUtils.sequence(
                    UiUtils.fadeOut(0.325F),
                    UiUtils.run(new PlayTransitionTask(this)
                    ),
                    UiUtils.fadeIn(0.325F)
                )
                );
            } else {
                LudoGame.uiStage.root.addAction(
                UiUtils.sequence(
                    UiUtils.fadeOut(0.25F),
                    UiUtils.fadeIn(0.25F)
                )
                );
                selectListener.board.stage.root.addAction(
                UiUtils.sequence(
                    UiUtils.fadeOut(0.25F),
                    UiUtils.run(new EndTransitionTask(this)
                    ),
                    UiUtils.fadeIn(0.25F)
                )
                );
            }
        }

        public SelectionEffect(TouchSelectListener2 selectListener, Actor tile) {
            this.selectListener = selectListener;
            this.tile = tile;
        }
    }

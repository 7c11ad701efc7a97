/*
 * Handles a secondary-panel choice once its press animation ends. "new game" and "play last"
 * dispose the particles and fade both stage roots out and back in, with the screen switch
 * (StartGameAction or ResumeGameAction) run between the fades. Any other name collapses the panel
 * and leaves cleanup to SecondaryPanelCloser.
 */
package app.game;

import app.ludo.LudoGame;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import common.core.ui.util.UiUtils;

public class MenuChoiceAction implements Runnable {
    public final MenuTouchListener listener;
    public final Actor button;

    public MenuChoiceAction(MenuTouchListener menuTouchListener, Actor button) {
        listener = menuTouchListener;
        this.button = button;
    }

    @Override
    public void run() {
        if ("new game".equalsIgnoreCase(button.name)) {
            if (listener.screen.particles != null) {
                listener.screen.particles.remove();
                listener.screen.particles.dispose();
            }
            // uiStage only fades out and in. The stage sequence runs the switch while fully
            // transparent, so the new screen's actors on the same stage fade in.
            LudoGame.uiStage.root.addAction(UiUtils.sequence(UiUtils.fadeOut(0.25f), UiUtils.fadeIn(0.25f)));
            listener.screen.stage.root.addAction(UiUtils.sequence(UiUtils.fadeOut(0.25f), UiUtils.run(new StartGameAction(this)), UiUtils.fadeIn(0.25f)));
        } else {
            if ("play last".equalsIgnoreCase(button.name)) {
                // The saved game is loaded first; the pause and save flags and the board layout
                // from LudoGame.savedRotate are set afterwards.
                LudoGame.instance.loadSavedGame();
                LudoGame.isPaused = true;
                LudoGame.isSavingGame = false;
                LudoGame.instance.setBoardLayout(LudoGame.savedRotate);
                if (listener.screen.particles != null) {
                    listener.screen.particles.remove();
                    listener.screen.particles.dispose();
                }
                LudoGame.uiStage.root.addAction(UiUtils.sequence(UiUtils.fadeOut(0.25f), UiUtils.fadeIn(0.25f)));
                listener.screen.stage.root.addAction(UiUtils.sequence(UiUtils.fadeOut(0.25f), UiUtils.run(new ResumeGameAction(this)), UiUtils.fadeIn(0.25f)));
                // Returning skips the panel collapse below, since the screen is being replaced.
                return;
            }
            // Every other name lands here; the backing layer is hidden before the 0.35s horizontal
            // collapse.
            listener.layer.visible = false;
            listener.screen.secondaryPanel.addAction(UiUtils.sequence(UiUtils.scaleTo(0.0f, 1.0f, 0.35f, Interpolation.swingOut), UiUtils.run(new SecondaryPanelCloser(this))));
        }
    }
}

/*
 * Handles an exit-dialog choice once the button's press animation ends. "yes" fades both stage
 * roots to transparent over 0.25s and then runs ResumeInputAction; any other choice collapses the
 * dialog and hands cleanup to ExitDialogCloser.
 */
package app.game;

import app.ludo.LudoGame;
import com.badlogic.gdx.backends.android.AndroidNet;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import common.core.ui.util.UiUtils;

public class ExitChoiceAction implements Runnable {
    public final Actor button;
    public final ExitDialogTouchListener listener;

    @Override
    public void run() {
        // Names come lowercased from buildExitDialog ("yes", "rate", "not"). This branch returns
        // early, so the dialog is not collapsed on "yes".
        if ("yes".equalsIgnoreCase(this.button.name)) {
            // particles is set in show(); it is detached before being disposed so the group no
            // longer holds a disposed effect.
            if (this.listener.screen.particles != null) {
                this.listener.screen.particles.remove();
                this.listener.screen.particles.dispose();
            }
            LudoGame.uiStage.root.addAction(UiUtils.sequence(UiUtils.alpha(0.0f, 0.25f)));
            this.listener.screen.stage.root.addAction(UiUtils.sequence(UiUtils.alpha(0.0f, 0.25f), UiUtils.run(new ResumeInputAction(this))));
            return;
        }
        if ("rate".equals(this.button.name)) {
            ((AndroidNet) UiUtils.net).openURI(LudoGame.instance.overlay.getRateUrl());
        }
        // "rate" falls through to here as well, so opening the link also closes the dialog, just
        // as "not" does.
        listener.layer.visible = false;
        // Scaling X to 0 while Y stays 1 reverses the opening animation. ExitDialogCloser runs
        // only after the 0.35s collapse finishes.
        this.listener.screen.exitDialog.addAction(UiUtils.sequence(UiUtils.scaleTo(0.0f, 1.0f, 0.35f, Interpolation.swingOut), UiUtils.run(new ExitDialogCloser(this))));
    }

    public ExitChoiceAction(ExitDialogTouchListener exitDialogTouchListener, Actor button) {
        listener = exitDialogTouchListener;
        this.button = button;
    }
}

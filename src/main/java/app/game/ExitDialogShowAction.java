/*
 * Runs once the exit dialog's 0.35s opening scale completes. Only then are the dialog's children
 * made touchable and the full-screen backing layer shown, so taps made during the animation are
 * ignored.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ExitDialogShowAction implements Runnable {
    public final Image layer;
    public final MainMenuScreen screen;

    @Override
    public void run() {
        this.screen.exitDialog.touchable = Touchable.childrenOnly;
        this.layer.visible = true;
    }

    public ExitDialogShowAction(MainMenuScreen mainMenuScreen, Image layer) {
        screen = mainMenuScreen;
        this.layer = layer;
    }
}

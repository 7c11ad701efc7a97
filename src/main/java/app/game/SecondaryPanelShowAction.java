/*
 * Runs after the secondary panel's opening animation: it makes the panel's children touchable and
 * shows its backing layer, so touches only register once the panel is fully open.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SecondaryPanelShowAction implements Runnable {
    public final Image layer;
    public final MainMenuScreen screen;

    @Override
    public void run() {
        this.screen.secondaryPanel.touchable = Touchable.childrenOnly;
        this.layer.visible = true;
    }

    public SecondaryPanelShowAction(MainMenuScreen mainMenuScreen, Image layer) {
        screen = mainMenuScreen;
        this.layer = layer;
    }
}

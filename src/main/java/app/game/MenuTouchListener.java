/*
 * Touch handling for the secondary panel, laid out like ExitDialogTouchListener. A press on a
 * named child disables the panel, plays the click sound unless muted, and pulses the button and
 * its label. After 0.2s it hands the button to MenuChoiceAction.
 */
package app.game;

import app.ludo.LudoGame;
import com.badlogic.gdx.backends.android.AndroidSound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import common.core.ui.util.UiUtils;

public class MenuTouchListener extends InputListener {
    public final MainMenuScreen screen;
    public final Image layer;

    public MenuTouchListener(MainMenuScreen mainMenuScreen, Image layer) {
        super();
        this.screen = mainMenuScreen;
        this.layer = layer;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int buttonCode) {
        // Only the first finger counts, so a second finger cannot trigger another choice.
        if (pointer != 0) {
            return false;
        }
        // Only touchable actors count, and labels and images without a name are ignored by the
        // check below.
        Actor button = screen.secondaryPanel.hit(x, y, true);
        if (button == null || button.name == null) {
            return false;
        }
        // Disabling the panel blocks more choices while this one animates; SecondaryPanelCloser
        // removes the panel rather than re-enabling it.
        screen.secondaryPanel.touchable = Touchable.disabled;
        if (!LudoGame.soundMuted) {
            ((AndroidSound) LudoGame.soundClick).play();
        }
        // userObject holds the button's label, which may be missing, so null is skipped.
        Actor ludoMenu = (Container) (button.userObject);
        if (ludoMenu != null) {
            ludoMenu.addAction(UiUtils.sequence(UiUtils.scaleTo(0.95f, 0.95f, 0.1f), UiUtils.scaleTo(1.0f, 1.0f, 0.1f)));
        }
        button.addAction(UiUtils.sequence(UiUtils.scaleTo(0.95f, 0.95f, 0.1f),
                UiUtils.scaleTo(1.0f, 1.0f, 0.1f), UiUtils.run(new MenuChoiceAction(this, button))));
        // Returning false means this listener gets no touchUp or drag for this touch.
        return false;
    }
}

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

public class ExitDialogTouchListener extends InputListener {
    public final Image layer;
    public final MainMenuScreen screen;

    public ExitDialogTouchListener(MainMenuScreen mainMenuScreen, Image layer) {
        super();
        this.screen = mainMenuScreen;
        this.layer = layer;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int buttonCode) {
        // Only pointer 0 is handled, and the method always returns false.
        if (pointer != 0) {
            return false;
        }
        Actor button = this.screen.exitDialog.hit(x, y, true);
        if (button == null || button.name == null) {
            return false;
        }
        // Disabled at once so further taps cannot queue a second choice while the press steps run.
        this.screen.exitDialog.touchable = Touchable.disabled;
        if (!LudoGame.soundMuted) {
            ((AndroidSound) LudoGame.soundClick).play();
        }
        // Every dialog button gets userObject in buildExitDialog; the null check covers a hit actor
        // without one.
        Actor label = (Container) (button.userObject);
        if (label != null) {
            label.addAction(UiUtils.sequence(UiUtils.scaleTo(0.95f, 0.95f, 0.1f), UiUtils.scaleTo(1.0f, 1.0f, 0.1f)));
        }
        // press feedback: shrink and restore the button, then handle the choice
        button.addAction(UiUtils.sequence(UiUtils.scaleTo(0.95f, 0.95f, 0.1f),
                UiUtils.scaleTo(1.0f, 1.0f, 0.1f), UiUtils.run(new ExitChoiceAction(this, button))));
        return false;
    }
}

/*
 * Handles first-finger taps on the game screen's UI buttons. The whole uiGroup is made untouchable
 * at once, the click plays unless muted, and the button runs a press animation. EndOrBackAction
 * then picks game over or the menu. ResetBoardAction sets uiGroup back to childrenOnly.
 */
package app.game;

import app.ludo.LudoGame;
import com.badlogic.gdx.backends.android.AndroidSound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import common.core.ui.util.UiUtils;

public class ButtonListener extends InputListener {

	public final GameScreen2 screen;

	@Override
	public boolean touchDown(final InputEvent e, final float x, final float y,
			final int pointer, final int button) {

		if (pointer != 0)
			return false;

		final Actor actor = screen.uiGroup.hit(x, y, true);
		if (actor != null && actor.name != null) {

			// Disabling before the animation stops a second tap from queuing another
			// EndOrBackAction during the 0.2 s press.
			screen.uiGroup.touchable = Touchable.disabled;
			if (!LudoGame.soundMuted)
				((AndroidSound) LudoGame.soundClick).play();
			
			if ((Container) actor.userObject != null)
				((Container) actor.userObject)
				.addAction(UiUtils.sequence(UiUtils.scaleTo(0.95f, 0.95f, 0.1f),
						UiUtils.scaleTo(1f, 1f, 0.1f)));

			// Two 0.1 s scale steps, so the follow-up runs about 0.2 s after the tap.
			actor.addAction(UiUtils.sequence(UiUtils.scaleTo(0.95f, 0.95f, 0.1f),
					UiUtils.scaleTo(1f, 1f, 0.1f),
					UiUtils.run(new EndOrBackAction(this, actor))));

		}

		return false;

	}
	
	public ButtonListener(final GameScreen2 screen) {
		this.screen = screen;
	}
	
}

/*
 * Handles first-finger taps on the mode screen's start and back buttons. It plays the click unless
 * muted, sets backPressed, and blocks the main group. After a 0.2 s press animation,
 * MenuTransitionAction fades and switches screens.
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

public class StartButtonListener extends InputListener {

	public final ModeScreen screen;

	@Override
	public boolean touchDown(final InputEvent e, final float x, final float y,
			final int pointer, final int button) {

		if (pointer != 0)
			return false;

		final Actor actor = screen.mainGroup
				.hit(x, y, true);
		if (actor != null && actor.name != null) {

			if (!LudoGame.soundMuted)
				((AndroidSound) LudoGame.soundClick).play();
			// The flag stays true through the transition, and ScreenSwitchAction clears it on the
			// start path.
			screen.backPressed = true;
			// Blocking the group stops a second tap from starting another transition while the
			// first animates.
			screen.mainGroup.touchable = Touchable.disabled;

			// The Container in userObject, when set, is the button's frame and shrinks together
			// with it.
			if ((Container) actor.userObject != null)
				((Container) actor.userObject)
				.addAction(UiUtils.sequence(UiUtils.scaleTo(0.95f, 0.95f, 0.1f),
						UiUtils.scaleTo(1f, 1f, 0.1f)));

			actor.addAction(UiUtils.sequence(UiUtils.scaleTo(0.95f, 0.95f, 0.1f),
					UiUtils.scaleTo(1f, 1f, 0.1f),
					UiUtils.run(new MenuTransitionAction(this, actor))));

		}

		// Returning false leaves the touch unclaimed, so no touchUp arrives here.
		return false;

	}

	public StartButtonListener(final ModeScreen screen) {
		this.screen = screen;
	}
}

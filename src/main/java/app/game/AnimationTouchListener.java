/*
 * Rolls the dice when the first finger taps the board actor named "animation". The board group and
 * the animation image are made untouchable before rollDice, so the listener cannot fire again
 * until GameScreen2 sets them back.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class AnimationTouchListener extends InputListener {

	public final GameScreen2 screen;
	
	@Override
	public boolean touchDown(final InputEvent e,
			final float x, final float y, final int pointer, final int button) {

		if (pointer == 0) {
			Actor actor = screen.boardGroup.hit(
					x, y, true);
			// Any other hit on the board, including a null or unnamed actor, is ignored.
			if (actor != null && actor.name != null
					&& actor.name.equals("animation")) {

				System.out.println(" touch on animation ");

				// Both groups are disabled before rollDice so one tap rolls the dice only
				// once.
				screen.animationImage.touchable = Touchable.disabled;
				screen.boardGroup.touchable = Touchable.disabled;
				screen.rollDice();

			}
		}
		// Returning false leaves the touch unclaimed, so no touchUp follows for this listener.
		return false;

	}

	public AnimationTouchListener(final GameScreen2 p) {
		screen = p;
	}
}

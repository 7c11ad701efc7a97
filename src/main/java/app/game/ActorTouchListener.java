/*
 * Turns a first-finger tap on the mode screen's option panel into a setting change. The listener
 * hit-tests the panel group, plays the click sound unless muted, and gives the hit actor and any
 * Container in its userObject a short press animation. OptionChangeAction then applies the choice.
 * The four label images are kept here only so OptionChangeAction can move them.
 */
package app.game;

import app.ludo.LudoGame;
import com.badlogic.gdx.backends.android.AndroidSound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import common.core.ui.util.UiUtils;

public class ActorTouchListener extends InputListener {

	public final ModeScreen																			game;
	public final Image	playerCountLabel, userLabel, cpuLabel, colorLabel;

	@Override
	public boolean touchDown(final InputEvent e, final float x, final float y,
			final int pointer, final int button) {

		// Only the first pointer is handled, so a second finger never changes an option.
		if (pointer != 0)
			return false;

		final Actor actor = game.panelGroup.hit(x, y, true);
		// Actors without a name, such as backgrounds, are ignored; OptionChangeAction relies on
		// name being non-null.
		if (actor != null && actor.name != null) {

			if (!LudoGame.soundMuted)
				((AndroidSound) LudoGame.soundClick).play();
			System.out.println(" touch down on " + actor);

			if ((Container) actor.userObject != null)
				((Container) actor.userObject).addAction(UiUtils.sequence(
						UiUtils.scaleTo(0.95f, 0.95f, 0.05f),
						UiUtils.scaleTo(1f, 1f, 0.05f)));

			actor.addAction(UiUtils.sequence(
					UiUtils.scaleTo(0.95f, 0.95f, 0.05f),
					UiUtils.scaleTo(1f, 1f, 0.05f),
					UiUtils.run(new OptionChangeAction(this, actor))));

		}

		// Returning false means scene2d sends this listener no touchUp or drag for the gesture.
		return false;

	}

	/**
	 * The parameters come in a different order from the fields: cpu, user, player count, then
	 * color.
	 */
	public ActorTouchListener(final ModeScreen m,
			final Image cpulbl, final Image userlbl,
					final Image plylbl, final Image colblbl) {

		game = m;
		cpuLabel = cpulbl;
		userLabel = userlbl;
		playerCountLabel = plylbl;
		colorLabel = colblbl;

	}

}

package app.game;

import app.ludo.LudoGame;

/**
 * Listener for panelGroup. A hit on a named actor plays the click, pulses the actor, then runs
 * OptionChangeAction once the scale sequence ends.
 */
public class ActorTouchListener extends com.badlogic.gdx.scenes.scene2d.InputListener {

	public final ModeScreen																			game;
	public final com.badlogic.gdx.scenes.scene2d.ui.Image	playerCountLabel, userLabel, cpuLabel, colorLabel;

	@Override
	public boolean touchDown(final com.badlogic.gdx.scenes.scene2d.InputEvent e, final float x, final float y,
			final int pointer, final int button) {

		// Only the first pointer is handled; other touches are ignored.
		if (pointer != 0)
			return false;

		// Actors without a name are ignored.
		final com.badlogic.gdx.scenes.scene2d.Actor actor = game.panelGroup.hit(x, y, true);
		if (actor != null && actor.name != null) {

			if (!LudoGame.soundEnabled)
				((com.badlogic.gdx.backends.android.AndroidSound) LudoGame.soundClick).play();
			System.out.println(" touch down on " + actor);

			if ((com.badlogic.gdx.scenes.scene2d.ui.Container) actor.userObject != null)
				((com.badlogic.gdx.scenes.scene2d.ui.Container) actor.userObject).addAction(common.core.ui.util.UiUtils.sequence(
						common.core.ui.util.UiUtils.scaleTo(0.95f, 0.95f, 0.05f),
						common.core.ui.util.UiUtils.scaleTo(1f, 1f, 0.05f)));

			actor.addAction(common.core.ui.util.UiUtils.sequence(
					common.core.ui.util.UiUtils.scaleTo(0.95f, 0.95f, 0.05f),
					common.core.ui.util.UiUtils.scaleTo(1f, 1f, 0.05f),
					common.core.ui.util.UiUtils.run(new OptionChangeAction(this, actor))));

		}

		// Returns false on every path.
		return false;

	}

	public ActorTouchListener(final ModeScreen m,
			final com.badlogic.gdx.scenes.scene2d.ui.Image cpulbl, final com.badlogic.gdx.scenes.scene2d.ui.Image userlbl,
					final com.badlogic.gdx.scenes.scene2d.ui.Image plylbl, final com.badlogic.gdx.scenes.scene2d.ui.Image colblbl) {

		game = m;
		cpuLabel = cpulbl;
		userLabel = userlbl;
		playerCountLabel = plylbl;
		colorLabel = colblbl;

	}

}

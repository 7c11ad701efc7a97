package app.game;

import app.ludo.LudoGame;

/**
 * Listener for mainGroup on the mode screen.
 */
public class StartButtonListener extends com.badlogic.gdx.scenes.scene2d.InputListener {

	public final ModeScreen screen;

	@Override
	public boolean touchDown(final com.badlogic.gdx.scenes.scene2d.InputEvent e, final float x, final float y,
			final int pointer, final int button) {

		if (pointer != 0)
			return false;

		final com.badlogic.gdx.scenes.scene2d.Actor actor = screen.mainGroup
				.hit(x, y, true);
		if (actor != null && actor.name != null) {

			if (!LudoGame.soundEnabled)
				((com.badlogic.gdx.backends.android.AndroidSound) LudoGame.soundClick).play();
			// backPressed is set and the group disabled before the 0.1 pulse starts. A second tap
			// during the pulse therefore cannot queue another transition.
			screen.backPressed = true;
			screen.mainGroup.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;

			if ((com.badlogic.gdx.scenes.scene2d.ui.Container) actor.userObject != null)
				((com.badlogic.gdx.scenes.scene2d.ui.Container) actor.userObject)
				.addAction(common.core.ui.util.UiUtils.sequence(common.core.ui.util.UiUtils.scaleTo(0.95f, 0.95f, 0.1f),
						common.core.ui.util.UiUtils.scaleTo(1f, 1f, 0.1f)));

			actor.addAction(common.core.ui.util.UiUtils.sequence(common.core.ui.util.UiUtils.scaleTo(0.95f, 0.95f, 0.1f),
					common.core.ui.util.UiUtils.scaleTo(1f, 1f, 0.1f),
					common.core.ui.util.UiUtils.run(new MenuTransitionAction(this, actor))));

		}

		return false;

	}

	public StartButtonListener(final ModeScreen s) {
		screen = s;
	}
}

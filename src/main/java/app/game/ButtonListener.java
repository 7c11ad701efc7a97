package app.game;

import app.ludo.LudoGame;

/**
 * Listener for uiGroup on GameScreen2.
 */
public class ButtonListener extends com.badlogic.gdx.scenes.scene2d.InputListener {

	public final GameScreen2 screen;

	@Override
	public boolean touchDown(final com.badlogic.gdx.scenes.scene2d.InputEvent e, final float x, final float y,
			final int pointer, final int button) {

		if (pointer != 0)
			return false;

		final com.badlogic.gdx.scenes.scene2d.Actor actor = screen.uiGroup.hit(x, y, true);
		if (actor != null && actor.name != null) {

			// Disabled on every named hit, before the sound and pulse. Further taps are ignored
			// until something such as ResetBoardAction sets it back to childrenOnly.
			screen.uiGroup.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
			if (!LudoGame.soundEnabled)
				((com.badlogic.gdx.backends.android.AndroidSound) LudoGame.soundClick).play();
			
			if ((com.badlogic.gdx.scenes.scene2d.ui.Container) actor.userObject != null)
				((com.badlogic.gdx.scenes.scene2d.ui.Container) actor.userObject)
				.addAction(common.core.ui.util.UiUtils.sequence(common.core.ui.util.UiUtils.scaleTo(0.95f, 0.95f, 0.1f),
						common.core.ui.util.UiUtils.scaleTo(1f, 1f, 0.1f)));

			actor.addAction(common.core.ui.util.UiUtils.sequence(common.core.ui.util.UiUtils.scaleTo(0.95f, 0.95f, 0.1f),
					common.core.ui.util.UiUtils.scaleTo(1f, 1f, 0.1f),
					common.core.ui.util.UiUtils.run(new EndOrBackAction(this, actor))));

		}

		return false;

	}
	
	public ButtonListener(final GameScreen2 s) {
		screen = s;
	}
	
}

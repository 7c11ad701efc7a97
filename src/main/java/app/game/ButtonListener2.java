package app.game;

import app.ludo.LudoGame;

public class ButtonListener2 extends com.badlogic.gdx.scenes.scene2d.InputListener {

	@Override
	public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x,
			float y, int pointer, int button) {
		// Only the first pointer is handled.
		if (pointer != 0)
			return false;

		com.badlogic.gdx.scenes.scene2d.Actor actorRemove;

		// Only actors with a non-null f_3 tag react.
		if ((actorRemove = owner.controlGroup.hit(x,
				y, true)) != null && actorRemove.name != null) {
			// First stop touch events
			owner.controlGroup.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
			if (!LudoGame.soundEnabled)
				((com.badlogic.gdx.backends.android.AndroidSound) LudoGame.soundClick).play();
			final com.badlogic.gdx.scenes.scene2d.Actor actor = actorRemove;
			
			 final com.badlogic.gdx.scenes.scene2d.Actor touchDisabler = (com.badlogic.gdx.scenes.scene2d.ui.Container) actorRemove.userObject;
			 if(touchDisabler!=null){
					touchDisabler.addAction(common.core.ui.util.UiUtils.sequence(common.core.ui.util.UiUtils.scaleTo(0.95f, 0.95f, 0.1f), common.core.ui.util.UiUtils.scaleTo(1f, 1f,.1f)));
				}
			// ActionRunner runs only after both 0.1 s steps finish, and only then enables touch again.
			actorRemove.addAction(common.core.ui.util.UiUtils.sequence(common.core.ui.util.UiUtils.scaleTo(0.95f, 0.95f, 0.1f), common.core.ui.util.UiUtils.scaleTo(1f, 1f,.1f), common.core.ui.util.UiUtils.run(new ActionRunner(this,actor))));
		
			
		}

		// Always returns false, including after a hit.
		return false;
	}

	

	public final LudoScreen owner;

	public ButtonListener2(LudoScreen game_screen) {
		this.owner = game_screen;
	}
}

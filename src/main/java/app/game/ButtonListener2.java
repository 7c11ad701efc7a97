/*
 * Handles first-finger presses on the LudoScreen control group. It finds the tagged actor under
 * the touch, blocks further touches on the group and plays the click unless sound is muted. It
 * then pulses the actor and its userObject container to 95% scale and back. An ActionRunner at the
 * end of the actor's pulse carries out the action and reopens the group.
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

public class ButtonListener2 extends InputListener {

	@Override
	public boolean touchDown(InputEvent event, float x,
			float y, int pointer, int button) {
		// Only pointer 0 is handled, so a second finger cannot trigger another button.
		if (pointer != 0)
			return false;

		Actor actorRemove;

		// Only actors with a non-null name tag react.
		if ((actorRemove = owner.controlGroup.hit(x,
				y, true)) != null && actorRemove.name != null) {
			// First stop touch events
			owner.controlGroup.touchable = Touchable.disabled;
			if (!LudoGame.soundMuted)
				((AndroidSound) LudoGame.soundClick).play();
			 // The userObject is cast to Container and may be null; its pulse carries no callback
			 // and only mirrors the actor's.
			 final Actor touchDisabler = (Container) actorRemove.userObject;
			 if(touchDisabler!=null){
					touchDisabler.addAction(UiUtils.sequence(UiUtils.scaleTo(0.95f, 0.95f, 0.1f), UiUtils.scaleTo(1f, 1f,.1f)));
				}
			// ActionRunner runs only after both 0.1 s steps finish, and only then enables touch again.
			actorRemove.addAction(UiUtils.sequence(UiUtils.scaleTo(0.95f, 0.95f, 0.1f), UiUtils.scaleTo(1f, 1f,.1f), UiUtils.run(new ActionRunner(this,actorRemove))));
		
			
		}

		// Returning false leaves the event unhandled, so this listener gets no touchUp or drag for
		// the gesture.
		return false;
	}

	

	public final LudoScreen owner;

	public ButtonListener2(LudoScreen owner) {
		this.owner = owner;
	}
}

/*
 * Handles first-finger presses inside the menu group of the screen held by ScheduleListener. A
 * tagged Image is pulsed together with its userObject container, and an ActionHandler runs when
 * the Image's pulse ends. Unlike the control-bar listener, it neither blocks touch nor plays a
 * click.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import common.core.ui.util.UiUtils;

public class CardListener extends InputListener {

	@Override
	public boolean touchDown(InputEvent event, float x,
			float y, int pointer, int button) {
		if (pointer != 0)
			return false;

		Actor actorRemove;
		// The hit must be an Image with a non-null name. Its userObject is then cast to Container
		// and may be null.
		if ((actorRemove = this.scheduleListener.screen.menuGroup
				.hit(x, y, true)) != null
				&& actorRemove instanceof Image
				&& actorRemove.name != null) {
			// The same container is given to ActionHandler as its linkedButton.
			final Container touchDisabler = (Container) actorRemove.userObject;
			if(touchDisabler!=null){
				touchDisabler.addAction(UiUtils.sequence(UiUtils.scaleTo(0.95f, 0.95f, 0.1f), UiUtils.scaleTo(1f, 1f,.1f)));
			}
			
			actorRemove.addAction(UiUtils.sequence(UiUtils.scaleTo(0.95f, 0.95f, 0.1f), UiUtils.scaleTo(1f, 1f,.1f), UiUtils.run(new ActionHandler(this,actorRemove,touchDisabler))));
		}

		// The event is never claimed, so later events of the gesture do not reach this listener.
		return false;
	}

	public final ScheduleListener scheduleListener;

	public CardListener(ScheduleListener scheduleListener) {
		this.scheduleListener = scheduleListener;
	}
}

/*
 * Finishes a control-bar press once its scale pulse ends by restoring touch on the control group.
 * It then shows the result for "end" or the end dialog for "menu" and "back"; other tags only get
 * touch back.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class ActionRunner implements Runnable {
	@Override
	public void run() {
		// Runs for every tag and undoes the disable that ButtonListener2 set on touch-down.
		this.listener.owner.controlGroup.touchable = Touchable.enabled;
		if ("end".equalsIgnoreCase(this.actor.name)) {
			this.listener.owner.showResult();
		} else if ("menu".equalsIgnoreCase(this.actor.name) || "back".equalsIgnoreCase(this.actor.name))
			this.listener.owner.showEndDialog();
	}
	
	public final ButtonListener2 listener;
    public final Actor actor;
	
	public ActionRunner(ButtonListener2 listener, Actor actor) {
		this.listener = listener;
		this.actor = actor;
	}
}

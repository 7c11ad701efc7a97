package app.game;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * Removes and clears menuGroup if present, then sets uiGroup to childrenOnly so the game takes
 * touches again.
 */
public class TouchUnlocker implements Runnable{
	@Override
	public void run() {
		Group menu = this.handler.listener.scheduleListener.screen.menuGroup;
		if (menu != null) {
			menu.clearChildren();
			this.handler.listener.scheduleListener.screen.menuGroup.remove();
			this.handler.listener.scheduleListener.screen.menuGroup = null;
		}
		GameScreen2 screen = this.handler.listener.scheduleListener.screen;
		screen.menuOpen = false;
		screen.uiGroup.touchable = Touchable.childrenOnly;
		
	}


public final ActionHandler handler;

public TouchUnlocker(ActionHandler handler) {
	this.handler = handler;
}
}

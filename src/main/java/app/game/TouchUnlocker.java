package app.game;

/**
 * Removes and clears menuGroup if present, then sets uiGroup to childrenOnly so the game takes
 * touches again.
 */
public class TouchUnlocker implements Runnable{
	@Override
	public void run() {
		c.b.a.h.a.e menu = this.handler.listener.scheduleListener.screen.menuGroup;
		if (menu != null) {
			menu.A();
			this.handler.listener.scheduleListener.screen.menuGroup.w();
			this.handler.listener.scheduleListener.screen.menuGroup = null;
		}
		GameScreen2 screen = this.handler.listener.scheduleListener.screen;
		screen.menuOpen = false;
		screen.uiGroup.g = c.b.a.h.a.i.childrenOnly;
		
	}


public final ActionHandler handler;

public TouchUnlocker(ActionHandler handler) {
	this.handler = handler;
}
}

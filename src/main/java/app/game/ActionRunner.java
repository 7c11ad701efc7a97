package app.game;

public class ActionRunner implements Runnable {
	@Override
	public void run() {
		this.listener.owner.controlGroup.g = c.b.a.h.a.i.enabled;
		// Tags are matched ignoring case. "end" ends the game, "menu" or "back" opens the menu,
		// and any other tag does nothing.
		if ("end".equalsIgnoreCase(this.actor.f_3)) {
			this.listener.owner.showResult();
		} else if ("menu".equalsIgnoreCase(this.actor.f_3) || "back".equalsIgnoreCase(this.actor.f_3))
			this.listener.owner.showEndDialog();
	}
	
	public final ButtonListener2 listener;
    public final c.b.a.h.a.b_2 actor;
	
	public ActionRunner(ButtonListener2 buttonListener2, c.b.a.h.a.b_2 actor) {
		this.listener = buttonListener2;
		this.actor = actor;
	}
}

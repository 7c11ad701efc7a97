package app.game;

public class EndOrBackAction implements Runnable {
	
	public final ButtonListener listener;
	public final c.b.a.h.a.b_2 actor;
	
	@Override
	public void run() {
		
		// Other names do nothing, and uiGroup stays disabled from ButtonListener.
		if ("end".equalsIgnoreCase(actor.f_3))
			listener.screen.showGameOver();
		else if ("back".equalsIgnoreCase(actor.f_3))
			listener.screen.showMenu();
		
	}
	
	public EndOrBackAction(final ButtonListener p,
			final c.b.a.h.a.b_2 actor) {
		
		listener = p;
		this.actor = actor;
		
	}
	
}

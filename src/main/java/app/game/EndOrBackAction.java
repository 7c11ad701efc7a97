package app.game;

public class EndOrBackAction implements Runnable {
	
	public final ButtonListener listener;
	public final com.badlogic.gdx.scenes.scene2d.Actor actor;
	
	@Override
	public void run() {
		
		// Other names do nothing, and uiGroup stays disabled from ButtonListener.
		if ("end".equalsIgnoreCase(actor.name))
			listener.screen.showGameOver();
		else if ("back".equalsIgnoreCase(actor.name))
			listener.screen.showMenu();
		
	}
	
	public EndOrBackAction(final ButtonListener p,
			final com.badlogic.gdx.scenes.scene2d.Actor actor) {
		
		listener = p;
		this.actor = actor;
		
	}
	
}

/*
 * Runs after a game-screen button's press animation and routes by the button's name. A name of
 * "end" (any case) shows game over, "back" shows the menu, and any other name does nothing.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class EndOrBackAction implements Runnable {
	
	public final ButtonListener listener;
	public final Actor actor;
	
	@Override
	public void run() {
		
		// The literal comes first, so a null name gives false instead of throwing.
		if ("end".equalsIgnoreCase(actor.name))
			listener.screen.showGameOver();
		else if ("back".equalsIgnoreCase(actor.name))
			listener.screen.showMenu();
		
	}
	
	public EndOrBackAction(final ButtonListener p,
			final Actor actor) {
		
		listener = p;
		this.actor = actor;
		
	}
	
}

/*
 * Opens a new main menu screen on the given mode screen's stage and assets when run.
 */
package app.game;

import app.ludo.LudoGame;

public class OpenMenuAction implements Runnable {
	
	public final ModeScreen screen;
	
	@Override
	public void run() {
		LudoGame.instance.setScreen(new MainMenuScreen(screen.stage, screen.assets));
	}
	
	public OpenMenuAction(final ModeScreen screen) {
		this.screen = screen;
	}
	
}

/*
 * Opens a new main menu screen on the mode screen's own stage and assets once the back fade
 * reaches full transparency.
 */
package app.game;

import app.ludo.LudoGame;

public class MenuReturnAction implements Runnable {

	public final MenuTransitionAction transition;

	@Override
	public void run() {

		ModeScreen p = transition.host.screen;
		// The same stage is reused, so the fade-in queued after this action runs on the new menu's
		// content.
		LudoGame.instance.setScreen(new MainMenuScreen(p.stage, p.assets));

	}

	public MenuReturnAction(MenuTransitionAction transition) {
		this.transition = transition;
	}
}

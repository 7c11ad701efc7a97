/*
 * Replaces the mode screen with a play screen, built on the mode screen's stage and assets.
 */
package app.game;

import app.ludo.LudoGame;

public class ScreenSwitchAction implements Runnable {

	public final MenuTransitionAction transition;

	@Override
	public void run() {

		ModeScreen p = transition.host.screen;
		// Clears the flag that StartButtonListener set at the start of the press.
		p.backPressed = false;

		// A turnIndex of 0 opens LudoScreen, and any other value opens GameScreen2.
		if (LudoGame.turnIndex == 0)
			LudoGame.instance.setScreen(new LudoScreen(p.stage, p.assets));
		else
			LudoGame.instance.setScreen(new GameScreen2(p.stage, p.assets));

	}

	public ScreenSwitchAction(MenuTransitionAction transition) {
		this.transition = transition;
	}
}

/*
 * Replaces the game screen with a new main menu screen. The menu is built on the game screen's
 * stage and asset set.
 */
package app.game;

import app.ludo.LudoGame;

public class MenuSwitchAction implements Runnable {

	public final ActionHandler owner;

	@Override
	public void run() {
		// The screen is reached through owner.listener.scheduleListener.
		GameScreen2 p = owner.listener.scheduleListener.screen;
		// The stage is handed over, not rebuilt, so the new menu draws into the same scene2d
		// stage.
		LudoGame.instance.setScreen(new MainMenuScreen(p.stage, p.assets));
	}

	public MenuSwitchAction(ActionHandler owner) {
		this.owner = owner;
	}
}

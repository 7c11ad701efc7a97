package app.game;

import app.ludo.LudoGame;

public class TransitionTask implements Runnable {
	@Override
	public void run() {
		LudoScreen screen = this.action.listener.task.screen;
		// The new MainMenuScreen reuses the current screen's assets and stage.
		LudoGame.game.a(new MainMenuScreen(screen.assets, screen.stage));
	}

	public final ButtonActionTask action;

	public TransitionTask(ButtonActionTask action) {
		this.action = action;
	}

}

package app.game;

import app.ludo.LudoGame;

public class TransitionTask implements Runnable {
	@Override
	public void run() {
		LudoScreen screen = this.action.listener.task.game;
		// The new MainMenuScreen reuses the current screen's stage and assets.
		LudoGame.instance.setScreen(new MainMenuScreen(screen.stage, screen.assets));
	}

	public final ButtonActionTask action;

	public TransitionTask(ButtonActionTask action) {
		this.action = action;
	}

}

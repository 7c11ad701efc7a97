package app.game;

import app.ludo.LudoGame;

public class ResetAndOpenAction implements Runnable {

	public final GameScreen owner;

	@Override
	public void run() {
		// clearChildren() is called on the group before the screen is replaced.
		owner.rootGroup.clearChildren();
		LudoGame.instance.setScreen(new MainMenuScreen(owner.stage, owner.assets));
	}

	public ResetAndOpenAction(GameScreen owner) {
		this.owner = owner;
	}
}

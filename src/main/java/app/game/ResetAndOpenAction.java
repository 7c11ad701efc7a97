package app.game;

import app.ludo.LudoGame;

public class ResetAndOpenAction implements Runnable {

	public final GameScreen owner;

	@Override
	public void run() {
		// clearChildren() is called on the group before the screen is replaced.
		GameScreen.getRootGroup(owner).clearChildren();
		LudoGame.instance.setScreen(new MainMenuScreen(
				GameScreen.getStage(owner), GameScreen.getAssets(owner)));
	}

	public ResetAndOpenAction(GameScreen owner2) {
		owner = owner2;
	}
}

/*
 * Closes the in-game menu and makes the game screen's UI buttons tappable again. It reaches the
 * GameScreen2 through the owner's listener chain.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;

public class ResetBoardAction implements Runnable {

	public final ActionHandler owner;

	@Override
	public void run() {

		// The null check lets this run again safely after the menu has already been removed.
		if (owner.listener.scheduleListener.screen.menuGroup != null) {
			owner.listener.scheduleListener.screen.menuGroup.clearChildren();
			owner.listener.scheduleListener.screen.menuGroup.remove();
			// Setting the group to null marks the menu as gone for later checks.
			owner.listener.scheduleListener.screen.menuGroup = null;
		}
		owner.listener.scheduleListener.screen.menuOpen = false;
		// Restores the uiGroup state that ButtonListener disabled, so its buttons take taps again
		// while the group itself is not hit.
		owner.listener.scheduleListener.screen.uiGroup.touchable = Touchable.childrenOnly;
	}

	public ResetBoardAction(ActionHandler owner) {
		this.owner = owner;
	}
}

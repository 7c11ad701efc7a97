/*
 * When run, it shows the menu button and adds a CardListener to the screen's menuGroup. The
 * listener keeps this object as the path by which ActionHandler reaches the screen and the button.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ScheduleListener implements Runnable {
	@Override
	public void run() {
		this.menuButton.visible = true;

		this.screen.menuGroup
				.addListener(new CardListener(this));
	}

	public final GameScreen2 screen;
	public final Image menuButton;

	public ScheduleListener(GameScreen2 screen, Image button) {
		this.screen = screen;
		this.menuButton = button;
	}
}

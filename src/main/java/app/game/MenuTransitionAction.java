/*
 * Runs after a mode-screen start or back button finishes its press animation. It hides the
 * overlay, then fades the UI stage and the screen stage out and back in. The screen switch runs
 * mid-fade through ScreenSwitchAction for "ludostart" or MenuReturnAction for "back". Any other
 * name only hides the overlay.
 */
package app.game;

import app.ludo.LudoGame;
import app.ludo.Overlay;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import common.core.ui.util.UiUtils;

public class MenuTransitionAction implements Runnable {

	public final StartButtonListener host;
	public final Actor actor;

	@Override
	public void run() {

		Overlay o = LudoGame.instance.overlay;
		// Both arguments are passed as given.
		if (o != null)
			o.setVisibility(false,true);

		if ("ludostart".equalsIgnoreCase(actor.name)) {

			System.out.println(" mu and ms " + LudoGame.pieceCountA + "  "
					+ LudoGame.pieceCountB);

			// The total is the user and CPU counts that OptionChangeAction keeps between 2 and 4.
			LudoGame.playerCount = LudoGame.pieceCountA + LudoGame.pieceCountB;

			// The board layout is rebuilt for the colour index chosen on the mode screen.
			LudoGame.instance.setBoardLayout(LudoGame.diceCounter);
			// Taps on the panel are blocked so options cannot change during the 0.5 s transition.
			host.screen.panelGroup.touchable = Touchable.disabled;
			LudoGame.uiStage.root.addAction(UiUtils.sequence(UiUtils.fadeOut(0.25f),
					UiUtils.fadeIn(0.25f)));

			// The switch runs only after the 0.25 s fade-out completes, so it happens while the
			// old content is invisible. The new screen is then faded in on the shared stage.
			host.screen.stage.root.addAction(UiUtils.sequence(UiUtils.fadeOut(0.25f),
					UiUtils.run(new ScreenSwitchAction(this)),
					UiUtils.fadeIn(0.25f)));

		} else if ("back".equalsIgnoreCase(actor.name)) {
			LudoGame.uiStage.root.addAction(UiUtils.sequence(UiUtils.fadeOut(0.25f),
					UiUtils.fadeIn(0.25f)));

			host.screen.stage.root.addAction(UiUtils.sequence(UiUtils.fadeOut(0.25f),
					UiUtils.run(new MenuReturnAction(this)),
					UiUtils.fadeIn(0.25f)));
		}

	}

	public MenuTransitionAction(StartButtonListener h,
			Actor actor) {

		host = h;
		this.actor = actor;

	}

}

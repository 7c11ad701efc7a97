/*
 * Carries out the menu item a player chose, after its press animation. For "end" it saves
 * preferences and fades the stage root out, runs a MenuSwitchAction and fades back in. For "soff"
 * and "son" it flips the global mute flag, the tag and the tint. For "back" and "rate" it hides
 * the menu button and collapses the menu group horizontally before ResetBoardAction or
 * TouchUnlocker runs. The screen and menu button are reached through the CardListener's
 * ScheduleListener.
 */
package app.game;

import app.ludo.LudoGame;
import com.badlogic.gdx.backends.android.AndroidNet;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import common.core.ui.util.UiUtils;

/**
 * Runs after a menu button's press animation and dispatches on the actor's name tag, ignoring case.
 */
public class ActionHandler implements Runnable {
	@Override
	public void run() {
		

		if ("end".equalsIgnoreCase(this.actor.name)) {
			LudoGame.instance.savePreferences();
			Stage s2 =  this.listener.scheduleListener.screen.stage;
			// The switch sits between the two 0.25 s fades, so it runs while the root is fully
			// faded out.
			SequenceAction sequence = UiUtils.sequence(UiUtils.fadeOut(0.25f), UiUtils.run(new MenuSwitchAction(this)), UiUtils.fadeIn(0.25f));
			s2.root.addAction(sequence);
		} else {
			if ("soff".equalsIgnoreCase(this.actor.name)) {
				// Renaming the tag sends the next press into the opposite branch, so the one item
				// works as a toggle.
				this.actor.name = "son";
				LudoGame.soundMuted = false;
				// Unmuting whitens this item, the linked label and the label inside this actor's
				// userObject container; the mute branch below grays the first two.
				this.actor.color.set(Color.WHITE);
				((Label) this.linkedButton.actor).color
						.set(Color.WHITE);
				((Label) ((Container) this.actor.userObject).actor).color
						.set(Color.WHITE);
			} else if ("son".equalsIgnoreCase(this.actor.name)) {
				this.actor.name = "soff";
				LudoGame.soundMuted = true;
				
				this.actor.color.set(Color.GRAY);
				
				((Label) this.linkedButton.actor).color
				.set(Color.GRAY);
			}
			else if ("back".equalsIgnoreCase(this.actor.name)) {
				// The menu button is hidden before the 0.35 s collapse starts, so it is not
				// pressed again while the menu scales to zero width.
				this.listener.scheduleListener.menuButton.visible = false;

				
				this.listener.scheduleListener.screen.menuGroup.addAction(
						UiUtils.sequence(
								UiUtils.scaleTo(0, 1, 0.35f, Interpolation.swingOut), 
								UiUtils.run(new ResetBoardAction(this))));
				// Returning skips the touch reset at the end of the method, because the menu is
				// torn down after the collapse.
				return;
			}
			else if ("rate".equalsIgnoreCase(this.actor.name)) {
				this.listener.scheduleListener.menuButton.visible = false;
				((AndroidNet) UiUtils.net).openURI(LudoGame.instance.overlay.getRateUrl());
				this.listener.scheduleListener.screen.menuGroup.addAction(
						UiUtils.sequence(
								UiUtils.scaleTo(0, 1, 0.35f, Interpolation.swingOut), 
								UiUtils.run(new TouchUnlocker(this))));
				return;
			}
			else {
				// Any other tag does nothing and leaves the menu group's touch state as it was.
				return;
			}
			// Reached only from the two sound branches, so the menu stays open and its children
			// take touches again.
			this.listener.scheduleListener.screen.menuGroup.touchable = Touchable.childrenOnly;
		}
	}

	

	public final CardListener listener;
	public final Actor actor;
	/**
	 * CardListener passes the pressed actor's userObject here, so this may be null; its actor is
	 * cast to Label for tinting.
	 */
	public final Container linkedButton;

	public ActionHandler(CardListener listener, Actor actor,
			Container linkedButton) {
		this.listener = listener;
		this.actor = actor;
		this.linkedButton = linkedButton;
		
	}
}

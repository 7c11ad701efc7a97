package app.game;

import app.ludo.LudoGame;

/**
 * Runs after a menu button's press animation and dispatches on the actor's f_3 tag, ignoring case.
 */
public class ActionHandler implements Runnable {
	@Override
	public void run() {
		

		if ("end".equalsIgnoreCase(this.actor.name)) {
			LudoGame.instance.savePreferences();
			com.badlogic.gdx.scenes.scene2d.Stage s2 =  this.listener.scheduleListener.screen.stage;
			com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = common.core.ui.util.UiUtils.sequence(common.core.ui.util.UiUtils.fadeOut(0.25f), common.core.ui.util.UiUtils.run(new MenuSwitchAction(this)), common.core.ui.util.UiUtils.fadeIn(0.25f));
			s2.root.addAction(sequence);
		} else {
			// The tag flips between "son" and "soff", so the next press reverses the toggle.
			// LudoGame.soundEnabled follows it.
			if ("soff".equalsIgnoreCase(this.actor.name)) {
				this.actor.name = "son";
				LudoGame.soundEnabled = false;
				this.actor.color.set(com.badlogic.gdx.graphics.Color.WHITE);
				((com.badlogic.gdx.scenes.scene2d.ui.Label) this.linkedButton.actor).color
						.set(com.badlogic.gdx.graphics.Color.WHITE);
				((com.badlogic.gdx.scenes.scene2d.ui.Label) ((com.badlogic.gdx.scenes.scene2d.ui.Container) this.actor.userObject).actor).color
						.set(com.badlogic.gdx.graphics.Color.WHITE);
			} else if ("son".equalsIgnoreCase(this.actor.name)) {
				this.actor.name = "soff";
				LudoGame.soundEnabled = true;
				
				this.actor.color.set(com.badlogic.gdx.graphics.Color.GRAY);
				
				((com.badlogic.gdx.scenes.scene2d.ui.Label) this.linkedButton.actor).color
				.set(com.badlogic.gdx.graphics.Color.GRAY);
			}
			else if ("back".equalsIgnoreCase(this.actor.name)) {
				// "back" and "rate" return early. Their chained action re-enables input once the
				// 0.35 s step ends.
				this.listener.scheduleListener.menuButton.visible = false;

				
				this.listener.scheduleListener.screen.menuGroup.addAction(
						common.core.ui.util.UiUtils.sequence(
								common.core.ui.util.UiUtils.scaleTo(0, 1, 0.35f, com.badlogic.gdx.math.Interpolation.swingOut), 
								common.core.ui.util.UiUtils.run(new ResetBoardAction(this))));
				return;
			}
			else if ("rate".equalsIgnoreCase(this.actor.name)) {
				this.listener.scheduleListener.menuButton.visible = false;
				((com.badlogic.gdx.backends.android.AndroidNet) common.core.ui.util.UiUtils.net).openURI(LudoGame.instance.parentScreen.getRateUrl());
				this.listener.scheduleListener.screen.menuGroup.addAction(
						common.core.ui.util.UiUtils.sequence(
								common.core.ui.util.UiUtils.scaleTo(0, 1, 0.35f, com.badlogic.gdx.math.Interpolation.swingOut), 
								common.core.ui.util.UiUtils.run(new TouchUnlocker(this))));
				return;
			}
			else {
				// Unknown tags return without touching menuGroup.
				return;
			}
			// Reached only after a sound toggle.
			this.listener.scheduleListener.screen.menuGroup.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.childrenOnly;
		}
	}

	

	public final CardListener listener;
	public final com.badlogic.gdx.scenes.scene2d.Actor actor;
	public final com.badlogic.gdx.scenes.scene2d.ui.Container linkedButton;

	public ActionHandler(CardListener listener, com.badlogic.gdx.scenes.scene2d.Actor actor,
			com.badlogic.gdx.scenes.scene2d.ui.Container linkedButton) {
		this.listener = listener;
		this.actor = actor;
		this.linkedButton = linkedButton;
		
	}
}

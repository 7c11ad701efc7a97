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
			com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = b.a.d.a.v.a(b.a.d.a.v.d(0.25f), b.a.d.a.v.a(new MenuSwitchAction(this)), b.a.d.a.v.c(0.25f));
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
						b.a.d.a.v.b(
								b.a.d.a.v.b(0, 1, 0.35f, com.badlogic.gdx.math.Interpolation.swingOut), 
								b.a.d.a.v.a(new ResetBoardAction(this))));
				return;
			}
			else if ("rate".equalsIgnoreCase(this.actor.name)) {
				this.listener.scheduleListener.menuButton.visible = false;
				((com.badlogic.gdx.backends.android.AndroidNet) b.a.d.a.v.n_2).openURI(LudoGame.instance.parentScreen.getRateUrl());
				this.listener.scheduleListener.screen.menuGroup.addAction(
						b.a.d.a.v.b(
								b.a.d.a.v.b(0, 1, 0.35f, com.badlogic.gdx.math.Interpolation.swingOut), 
								b.a.d.a.v.a(new TouchUnlocker(this))));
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

package app.game;

import app.ludo.LudoGame;

/**
 * Runs after a menu button's press animation and dispatches on the actor's f_3 tag, ignoring case.
 */
public class ActionHandler implements Runnable {
	@Override
	public void run() {
		

		if ("end".equalsIgnoreCase(this.actor.f_3)) {
			LudoGame.instance.savePreferences();
			c.b.a.h.a.h s2 =  this.listener.scheduleListener.screen.stage;
			c.b.a.h.a.a.l sequence = b.a.d.a.v.a(b.a.d.a.v.d(0.25f), b.a.d.a.v.a(new MenuSwitchAction(this)), b.a.d.a.v.c(0.25f));
			s2.e.a(sequence);
		} else {
			// The tag flips between "son" and "soff", so the next press reverses the toggle.
			// LudoGame.soundEnabled follows it.
			if ("soff".equalsIgnoreCase(this.actor.f_3)) {
				this.actor.f_3 = "son";
				LudoGame.soundEnabled = false;
				this.actor.s_2.b(c.b.a.e.a_2.c_3);
				((c.b.a.h.a.b.d) this.linkedButton.E).s_2
						.b(c.b.a.e.a_2.c_3);
				((c.b.a.h.a.b.d) ((c.b.a.h.a.b.b_2) this.actor.t_2).E).s_2
						.b(c.b.a.e.a_2.c_3);
			} else if ("son".equalsIgnoreCase(this.actor.f_3)) {
				this.actor.f_3 = "soff";
				LudoGame.soundEnabled = true;
				
				this.actor.s_2.b(c.b.a.e.a_2.e);
				
				((c.b.a.h.a.b.d) this.linkedButton.E).s_2
				.b(c.b.a.e.a_2.e);
			}
			else if ("back".equalsIgnoreCase(this.actor.f_3)) {
				// "back" and "rate" return early. Their chained action re-enables input once the
				// 0.35 s step ends.
				this.listener.scheduleListener.menuButton.h_3 = false;

				
				this.listener.scheduleListener.screen.menuGroup.a(
						b.a.d.a.v.b(
								b.a.d.a.v.b(0, 1, 0.35f, c.b.a.g.r.e), 
								b.a.d.a.v.a(new ResetBoardAction(this))));
				return;
			}
			else if ("rate".equalsIgnoreCase(this.actor.f_3)) {
				this.listener.scheduleListener.menuButton.h_3 = false;
				((c.b.a.c.a.u) b.a.d.a.v.n_2).a(LudoGame.instance.parentScreen.getRateUrl());
				this.listener.scheduleListener.screen.menuGroup.a(
						b.a.d.a.v.b(
								b.a.d.a.v.b(0, 1, 0.35f, c.b.a.g.r.e), 
								b.a.d.a.v.a(new TouchUnlocker(this))));
				return;
			}
			else {
				// Unknown tags return without touching menuGroup.
				return;
			}
			// Reached only after a sound toggle.
			this.listener.scheduleListener.screen.menuGroup.g = c.b.a.h.a.i.childrenOnly;
		}
	}

	

	public final CardListener listener;
	public final c.b.a.h.a.b_2 actor;
	public final c.b.a.h.a.b.b_2 linkedButton;

	public ActionHandler(CardListener listener, c.b.a.h.a.b_2 actor,
			c.b.a.h.a.b.b_2 linkedButton) {
		this.listener = listener;
		this.actor = actor;
		this.linkedButton = linkedButton;
		
	}
}

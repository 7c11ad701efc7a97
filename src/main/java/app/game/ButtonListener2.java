package app.game;

import app.ludo.LudoGame;

public class ButtonListener2 extends c.b.a.h.a.g {

	@Override
	public boolean a(c.b.a.h.a.f event, float x,
			float y, int pointer, int button) {
		// Only the first pointer is handled.
		if (pointer != 0)
			return false;

		c.b.a.h.a.b_2 actorRemove;

		// Only actors with a non-null f_3 tag react.
		if ((actorRemove = owner.controlGroup.a(x,
				y, true)) != null && actorRemove.f_3 != null) {
			// First stop touch events
			owner.controlGroup.g = c.b.a.h.a.i.disabled;
			if (!LudoGame.soundEnabled)
				((c.b.a.c.a.x) LudoGame.soundClick).b();
			final c.b.a.h.a.b_2 actor = actorRemove;
			
			 final c.b.a.h.a.b_2 touchDisabler = (c.b.a.h.a.b.b_2) actorRemove.t_2;
			 if(touchDisabler!=null){
					touchDisabler.a(b.a.d.a.v.b(b.a.d.a.v.c(0.95f, 0.95f, 0.1f), b.a.d.a.v.c(1f, 1f,.1f)));
				}
			// ActionRunner runs only after both 0.1 s steps finish, and only then enables touch again.
			actorRemove.a(b.a.d.a.v.a(b.a.d.a.v.c(0.95f, 0.95f, 0.1f), b.a.d.a.v.c(1f, 1f,.1f), b.a.d.a.v.a(new ActionRunner(this,actor))));
		
			
		}

		// Always returns false, including after a hit.
		return false;
	}

	

	public final LudoScreen owner;

	public ButtonListener2(LudoScreen game_screen) {
		this.owner = game_screen;
	}
}

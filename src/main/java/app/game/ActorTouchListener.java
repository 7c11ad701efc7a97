package app.game;

import app.ludo.LudoGame;

/**
 * Listener for panelGroup. A hit on a named actor plays the click, pulses the actor, then runs
 * OptionChangeAction once the scale sequence ends.
 */
public class ActorTouchListener extends c.b.a.h.a.g {

	public final ModeScreen																			game;
	public final c.b.a.h.a.b.c_2	playerCountLabel, userLabel, cpuLabel, colorLabel;

	@Override
	public boolean a(final c.b.a.h.a.f e, final float x, final float y,
			final int pointer, final int button) {

		// Only the first pointer is handled; other touches are ignored.
		if (pointer != 0)
			return false;

		// Actors without a name are ignored.
		final c.b.a.h.a.b_2 actor = game.panelGroup.a(x, y, true);
		if (actor != null && actor.f_3 != null) {

			if (!LudoGame.soundEnabled)
				((c.b.a.c.a.x) LudoGame.soundClick).b();
			System.out.println(" touch down on " + actor);

			if ((c.b.a.h.a.b.b_2) actor.t_2 != null)
				((c.b.a.h.a.b.b_2) actor.t_2).a(b.a.d.a.v.b(
						b.a.d.a.v.c(0.95f, 0.95f, 0.05f),
						b.a.d.a.v.c(1f, 1f, 0.05f)));

			actor.a(b.a.d.a.v.a(
					b.a.d.a.v.c(0.95f, 0.95f, 0.05f),
					b.a.d.a.v.c(1f, 1f, 0.05f),
					b.a.d.a.v.a(new OptionChangeAction(this, actor))));

		}

		// Returns false on every path.
		return false;

	}

	public ActorTouchListener(final ModeScreen m,
			final c.b.a.h.a.b.c_2 cpulbl, final c.b.a.h.a.b.c_2 userlbl,
					final c.b.a.h.a.b.c_2 plylbl, final c.b.a.h.a.b.c_2 colblbl) {

		game = m;
		cpuLabel = cpulbl;
		userLabel = userlbl;
		playerCountLabel = plylbl;
		colorLabel = colblbl;

	}

}

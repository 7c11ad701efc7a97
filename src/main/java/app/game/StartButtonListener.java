package app.game;

import app.ludo.LudoGame;

/**
 * Listener for mainGroup on the mode screen.
 */
public class StartButtonListener extends c.b.a.h.a.g {

	public final ModeScreen screen;

	@Override
	public boolean a(final c.b.a.h.a.f e, final float x, final float y,
			final int pointer, final int button) {

		if (pointer != 0)
			return false;

		final c.b.a.h.a.b_2 actor = screen.mainGroup
				.a(x, y, true);
		if (actor != null && actor.f_3 != null) {

			if (!LudoGame.soundEnabled)
				((c.b.a.c.a.x) LudoGame.soundClick).b();
			// backPressed is set and the group disabled before the 0.1 pulse starts. A second tap
			// during the pulse therefore cannot queue another transition.
			screen.backPressed = true;
			screen.mainGroup.g = c.b.a.h.a.i.disabled;

			if ((c.b.a.h.a.b.b_2) actor.t_2 != null)
				((c.b.a.h.a.b.b_2) actor.t_2)
				.a(b.a.d.a.v.b(b.a.d.a.v.c(0.95f, 0.95f, 0.1f),
						b.a.d.a.v.c(1f, 1f, 0.1f)));

			actor.a(b.a.d.a.v.a(b.a.d.a.v.c(0.95f, 0.95f, 0.1f),
					b.a.d.a.v.c(1f, 1f, 0.1f),
					b.a.d.a.v.a(new MenuTransitionAction(this, actor))));

		}

		return false;

	}

	public StartButtonListener(final ModeScreen s) {
		screen = s;
	}
}

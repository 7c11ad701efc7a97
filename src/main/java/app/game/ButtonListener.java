package app.game;

import app.ludo.LudoGame;

/**
 * Listener for uiGroup on GameScreen2.
 */
public class ButtonListener extends c.b.a.h.a.g {

	public final GameScreen2 screen;

	@Override
	public boolean a(final c.b.a.h.a.f e, final float x, final float y,
			final int pointer, final int button) {

		if (pointer != 0)
			return false;

		final c.b.a.h.a.b_2 actor = screen.uiGroup.a(x, y, true);
		if (actor != null && actor.f_3 != null) {

			// Disabled on every named hit, before the sound and pulse. Further taps are ignored
			// until something such as ResetBoardAction sets it back to childrenOnly.
			screen.uiGroup.g = c.b.a.h.a.i.disabled;
			if (!LudoGame.soundEnabled)
				((c.b.a.c.a.x) LudoGame.soundClick).b();
			
			if ((c.b.a.h.a.b.b_2) actor.t_2 != null)
				((c.b.a.h.a.b.b_2) actor.t_2)
				.a(b.a.d.a.v.b(b.a.d.a.v.c(0.95f, 0.95f, 0.1f),
						b.a.d.a.v.c(1f, 1f, 0.1f)));

			actor.a(b.a.d.a.v.a(b.a.d.a.v.c(0.95f, 0.95f, 0.1f),
					b.a.d.a.v.c(1f, 1f, 0.1f),
					b.a.d.a.v.a(new EndOrBackAction(this, actor))));

		}

		return false;

	}
	
	public ButtonListener(final GameScreen2 s) {
		screen = s;
	}
	
}

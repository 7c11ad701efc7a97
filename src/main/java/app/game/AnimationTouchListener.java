package app.game;

public class AnimationTouchListener extends c.b.a.h.a.g {

	public final GameScreen2 screen;
	
	@Override
	public boolean a(final c.b.a.h.a.f e,
			final float x, final float y, final int pointer, final int button) {

		if (pointer == 0) {
			c.b.a.h.a.b_2 actor = screen.boardGroup.a(
					x, y, true);
			// Exact, case-sensitive match, unlike the ignoreCase checks of the other listeners.
			if (actor != null && actor.f_3 != null
					&& actor.f_3.equals("animation")) {

				System.out.println(" touch on animation ");

				// Both groups are disabled before rollDice so one tap rolls the dice only
				// once.
				screen.animationImage.g = c.b.a.h.a.i.disabled;
				screen.boardGroup.g = c.b.a.h.a.i.disabled;
				screen.rollDice();

			}
		}
		return false;

	}

	public AnimationTouchListener(final GameScreen2 p) {
		screen = p;
	}
}

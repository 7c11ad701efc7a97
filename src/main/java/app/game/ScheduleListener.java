package app.game;

public class ScheduleListener implements Runnable {
	@Override
	public void run() {
		// Each run adds another CardListener to menuGroup.
		this.menuButton.h_3 = true;

		this.screen.menuGroup
				.a(new CardListener(this));
	}

	public final GameScreen2 screen;
	public final c.b.a.h.a.b.c_2 menuButton;

	public ScheduleListener(GameScreen2 game_screen2, c.b.a.h.a.b.c_2 button) {
		this.screen = game_screen2;
		this.menuButton = button;
	}
}

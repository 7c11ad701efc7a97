package app.game;

import app.ludo.LudoGame;

public class DiceTouchListener extends c.b.a.h.a.g {
	public final LudoScreen owner;
	@Override
	public boolean a(c.b.a.h.a.f event, float x, float y,
			int pointer, int button) {
		if (pointer != 0)
			return false;
		c.b.a.h.a.b_2 actor;
		// Reacts only to the "diceanim" actor, and only while
		// LudoScreen.isUserTurn(LudoGame.pendingMoves) holds.
		if ((actor = owner.mainGroup.a(x,y, true)) != null && actor.f_3 != null && actor.f_3.equals("diceanim") && LudoScreen.isUserTurn(LudoGame.pendingMoves)) {
			System.out.println(" touch on animation ");
			// Both are disabled before animateDice() so another tap cannot start a second roll.
			owner.diceButton.g = c.b.a.h.a.i.disabled;
			owner.mainGroup.g = c.b.a.h.a.i.disabled;
		owner.animateDice();
		}

		return false;
	}
	/**
	 * Create listener with game screen reference
	 * @param game_screen
	 */
	public DiceTouchListener(LudoScreen game_screen) {
		this.owner = game_screen;
	}
}

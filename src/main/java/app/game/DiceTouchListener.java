/*
 * Starts a dice roll when the actor tagged "diceanim" in the main group is touched during a user's
 * turn. The dice button and the main group are made untouchable before animateDice, so a second
 * touch cannot start another roll. This listener does not re-enable them.
 */
package app.game;

import app.ludo.LudoGame;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class DiceTouchListener extends InputListener {
	public final LudoScreen owner;
	@Override
	public boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		if (pointer != 0)
			return false;
		Actor actor;
		// isUserTurn is checked with pendingMoves, the same index DiceRollFinisher uses to pick
		// the piece.
		if ((actor = owner.mainGroup.hit(x,y, true)) != null && actor.name != null && actor.name.equals("diceanim") && LudoScreen.isUserTurn(LudoGame.pendingMoves)) {
			System.out.println(" touch on animation ");
			owner.diceButton.touchable = Touchable.disabled;
			owner.mainGroup.touchable = Touchable.disabled;
		owner.animateDice();
		}

		// The touch is not claimed, so no touchUp or drag follows to this listener.
		return false;
	}
	/**
	 * Create listener with game screen reference
	 * @param game_screen
	 */
	public DiceTouchListener(LudoScreen owner) {
		this.owner = owner;
	}
}

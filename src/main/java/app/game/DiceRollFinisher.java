/*
 * Settles the dice result once the roll animation ends, for the piece at index pendingMoves. It
 * chooses LudoGame.lastRoll from the piece's two previous rolls, shows the matching face, records
 * the roll and hides both turn arrows. It then opens the piece on a six, moves it by the roll, or
 * passes the turn. Each move path returns early, so moveCurrentPlayer(true) runs only when no move
 * applies or the slot is null.
 */
package app.game;

import app.level.Piece;
import app.ludo.LudoGame;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import common.core.ui.util.UiUtils;

public class DiceRollFinisher implements Runnable {
	@Override
	public void run() {
		
		Piece txtBtn = this.screen.pieces[LudoGame.pendingMoves];

		if (txtBtn != null) {
			// After two sixes the draw is limited to 1–5, so a third six in a row cannot occur.
			if (txtBtn.lastRolls[0] == 6 && txtBtn.lastRolls[1] == 6)
				LudoGame.lastRoll = (byte) (LudoGame.random.nextInt(5) + 1);
			else {

				// a piece that is not out yet gets a six once both previous rolls were 1 to 5
				if (txtBtn.opened
						|| !(txtBtn.lastRolls[0] > 0 && txtBtn.lastRolls[0] < 6
								&& txtBtn.lastRolls[1] > 0 && txtBtn.lastRolls[1] < 6))
					LudoGame.lastRoll = (byte) (LudoGame.random.nextInt(6) + 1);
				else
					LudoGame.lastRoll = 6;
			}
			System.out.println("dice animation finished " + LudoGame.lastRoll);
			// The draws above stay within 1–6; this keeps any other value from selecting a face
			// image.
			if (LudoGame.lastRoll < 1 || LudoGame.lastRoll > 6) {

				LudoGame.lastRoll = 1;

			}
			System.out.println("dice final " + LudoGame.lastRoll);
			this.screen.animationImage.visible = true;

			// The face image changes only when assets.isLoaded() accepts the path, e.g. assetFolder +
			// "4.png".
			if (this.screen.assets.isLoaded(LudoGame.assetFolder
					+ LudoGame.lastRoll + ".png"))
				this.screen.animationImage.setDrawable(
						new TextureRegionDrawable(new TextureRegion(UiUtils.readTexture(LudoGame.assetFolder
								+ LudoGame.lastRoll + ".png")))

				);

			// Two-entry history: the older roll drops out. For example, [6, 3] with a roll of 5
			// becomes [3, 5].
			txtBtn.lastRolls[0] = txtBtn.lastRolls[1];
			txtBtn.lastRolls[1] = LudoGame.lastRoll;
			
			if(this.screen.turnArrowLeft!=null){
				this.screen.turnArrowLeft.visible = false;
			}
			if(this.screen.turnArrowRight!=null)
				this.screen.turnArrowRight.visible = false;
			
			// A six opens an unopened piece and moves it one step, not six.
			if (!(txtBtn.opened) && LudoGame.lastRoll == 6) {
				txtBtn.opened = true;
				txtBtn.scaleX = txtBtn.scaleY = 1;

				// arrangeSameTile runs only when position is at least 0.
				if (txtBtn.position >= 0)
					this.screen
							.arrangeSameTile(txtBtn, false);

				this.screen.movePiece(txtBtn, 1);
				return;
			} else if ((txtBtn.opened && this.screen.isWithinPieceCount(LudoGame.pendingMoves)
					&& txtBtn.position + LudoGame.lastRoll < 100)
					|| (txtBtn.opened && !this.screen.isWithinPieceCount(LudoGame.pendingMoves)
							&& txtBtn.position + LudoGame.lastRoll < 100)) {
				// Both halves of the condition need opened and position + roll below 100, whatever
				// isWithinPieceCount returns. Position 97 with roll 4 gives 101, so the turn
				// passes.
				txtBtn.scaleX = txtBtn.scaleY = 1;
				if (txtBtn.position >= 0) {

					this.screen
							.arrangeSameTile(txtBtn, false);
				}
				this.screen.movePiece(txtBtn, (LudoGame.lastRoll));
				return;
			}
		} else
			System.out.println("outside changing turn");

		// no move possible: pass the turn on
		this.screen.moveCurrentPlayer(true);

	}

	public final GameScreen2 screen;

	public DiceRollFinisher(GameScreen2 screen) {

		this.screen = screen;

	}
}

/*
 * Moves a piece forward one square per run, plays a step sound, and asks the board to slide it to
 * the new cell.
 */
package app.game;

import app.level.Piece;
import app.ludo.LudoGame;
import com.badlogic.gdx.backends.android.AndroidSound;

public class StepMoveTask
implements Runnable {
    public final GameScreen2 board;
    public final Piece piece;

    public StepMoveTask(GameScreen2 board, Piece piece) {
        this.board = board;
        this.piece = piece;
    }

    @Override
    public void run() {
        // The sound plays only while soundMuted is false.
        if (!LudoGame.soundMuted) {
            AndroidSound sound;
            // The sound is chosen before the increment, so a piece at a negative position plays
            // the first-entry sound.
            if (this.piece.position < 0) {
                sound = (AndroidSound) LudoGame.soundFirstTime;
            } else {
                sound = (AndroidSound) LudoGame.soundMove;
            }
            sound.play();
        }
        // advance one square; every other row runs the opposite way
        this.piece.position = 1 + this.piece.position;
        // E.g. position -1 becomes 0 in row 0, column 0, and 19 becomes 20 in row 2, column 0.
        this.piece.row = this.piece.position / 10;
        this.piece.column = this.piece.position / 10 % 2 == 0 ? this.piece.position % 10 : 9 - this.piece.position % 10;
        this.board.slideToCell(this.piece);
    }
}

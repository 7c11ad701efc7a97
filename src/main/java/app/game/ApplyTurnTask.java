package app.game;

import app.ludo.LudoGame;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ApplyTurnTask
implements Runnable {
    public final GameScreen2 board;
    public final Image tile;

    public ApplyTurnTask(GameScreen2 board, Image tile) {
        this.board = board;
        this.tile = tile;
    }

    @Override
    public void run() {
        // Offsets 0.2 and 0.25 of a cell from the tile's j and k; with cellSize 50 that is 10 and
        // 12.5.
        this.board.animationImage.setPosition(this.tile.x + this.board.cellSize * 0.2f, this.tile.y + this.board.cellSize * 0.25f);
        this.board.animationImage.visible = true;
        GameScreen2.dice.visible = true;
        // The dice copies the image's x and y, so this must come after the call above.
        GameScreen2.dice.drawX = this.board.animationImage.x;
        GameScreen2.dice.drawY = this.board.animationImage.y;
        // the computer plays this turn, so input is blocked
        if (!this.board.isWithinPieceCount(LudoGame.pendingMoves)) {
            this.board.animationImage.touchable = Touchable.disabled;
            this.board.boardGroup.touchable = Touchable.disabled;
            System.out.println("system " + LudoGame.pendingMoves + " turn ");
            // rollDice is reached only for a player isWithinPieceCount rejects, after both inputs
            // are disabled.
            this.board.rollDice();
        } else if (this.board.isWithinPieceCount(LudoGame.pendingMoves)) {
            System.out.println(" user " + LudoGame.pendingMoves + " turn ");
            this.board.animationImage.touchable = Touchable.enabled;
            this.board.boardGroup.touchable = Touchable.enabled;
        }
    }
}

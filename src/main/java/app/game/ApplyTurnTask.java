package app.game;

import app.ludo.LudoGame;

public class ApplyTurnTask
implements Runnable {
    public final GameScreen2 board;
    public final c.b.a.h.a.b.c_2 tile;

    public ApplyTurnTask(GameScreen2 board, c.b.a.h.a.b.c_2 tile) {
        this.board = board;
        this.tile = tile;
    }

    @Override
    public void run() {
        // Offsets 0.2 and 0.25 of a cell from the tile's j and k; with cellSize 50 that is 10 and
        // 12.5.
        this.board.animationImage.b(this.tile.j + this.board.cellSize * 0.2f, this.tile.k + this.board.cellSize * 0.25f);
        this.board.animationImage.h_3 = true;
        GameScreen2.dice.h_3 = true;
        // The dice copies the image's j and k, so this must come after the call above.
        GameScreen2.dice.drawX = this.board.animationImage.j;
        GameScreen2.dice.drawY = this.board.animationImage.k;
        // the computer plays this turn, so input is blocked
        if (!this.board.isWithinPieceCount(LudoGame.pendingMoves)) {
            this.board.animationImage.g = c.b.a.h.a.i.disabled;
            this.board.boardGroup.g = c.b.a.h.a.i.disabled;
            System.out.println("system " + LudoGame.pendingMoves + " turn ");
            // rollDice is reached only for a player isWithinPieceCount rejects, after both inputs
            // are disabled.
            this.board.rollDice();
        } else if (this.board.isWithinPieceCount(LudoGame.pendingMoves)) {
            System.out.println(" user " + LudoGame.pendingMoves + " turn ");
            this.board.animationImage.g = c.b.a.h.a.i.enabled;
            this.board.boardGroup.g = c.b.a.h.a.i.enabled;
        }
    }
}

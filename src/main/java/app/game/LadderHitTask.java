/*
 * Finishes a ladder climb after the slide animation: the piece's square becomes ladderEnd, then
 * the board restacks it and passes on the turn.
 */
package app.game;

public class LadderHitTask implements Runnable {
    public final MoveEndTask state;

    public LadderHitTask(MoveEndTask task) {
        this.state = task;
    }

    public void run() {
        this.state.piece.position = this.state.board.ladderEnd;
        this.state.piece.row = this.state.piece.position / 10;
        // Rows alternate direction, e.g. position 37 gives row 3 (odd) and column 9 - 7 = 2.
        this.state.piece.column = this.state.piece.row % 2 == 0?this.state.piece.position % 10:9 - this.state.piece.position % 10;
        System.out.println(" ladder found calling more than one");
        this.state.board.arrangeSameTile(this.state.piece, true);
        this.state.board.updateDrawOrder(this.state.piece);
        // A roll of 6 calls moveCurrentPlayer(false) and any other roll true, the same rule
        // MoveEndTask uses for a plain move.
        if(this.state.roll == 6) {
            this.state.board.moveCurrentPlayer(false);
        } else {
            this.state.board.moveCurrentPlayer(true);
        }

    }
}

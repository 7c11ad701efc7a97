/*
 * Finishes a snake slide: the piece's square becomes snakeEnd, then the board restacks it and
 * passes on the turn.
 */
package app.game;

public class SnakeBiteTask
implements Runnable {
    public final MoveEndTask state;

    public SnakeBiteTask(MoveEndTask task) {
        this.state = task;
    }

    public void run() {
        this.state.piece.position = this.state.board.snakeEnd;
        this.state.piece.row = this.state.piece.position / 10;
        // Rows alternate direction, e.g. position 52 gives row 5 (odd) and column 9 - 2 = 7.
        this.state.piece.column = this.state.piece.row % 2 == 0?this.state.piece.position % 10:9 - this.state.piece.position % 10;
        System.out.println(" snake bites calling more than one");
        this.state.board.arrangeSameTile(this.state.piece, true);
        this.state.board.updateDrawOrder(this.state.piece);
        // A roll of 6 calls moveCurrentPlayer(false) and any other roll true, as in LadderHitTask.
        if(this.state.roll == 6) {
            this.state.board.moveCurrentPlayer(false);
        } else {
            this.state.board.moveCurrentPlayer(true);
        }

    }
}

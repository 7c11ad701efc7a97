/*
 * Restarts play by setting a fresh GameScreen2 built on the current board's stage and assets.
 */
package app.game;

import app.ludo.LudoGame;

public class RestartTask
implements Runnable {
    public final ResultButtonAction context;

    public RestartTask(ResultButtonAction context) {
        this.context = context;
    }

    @Override
    public void run() {
        LudoGame.instance.setScreen(new GameScreen2(this.context.parent.board.stage, this.context.parent.board.assets));
    }
}

/*
 * Returns to the main menu by building MainMenuScreen on the board's existing stage and assets,
 * then clears menuOpen.
 */
package app.game;

import app.ludo.LudoGame;

public class RestartResetTask
implements Runnable {
    public final ResultButtonAction context;

    public RestartResetTask(ResultButtonAction context) {
        this.context = context;
    }

    @Override
    public void run() {
        LudoGame.instance.setScreen(new MainMenuScreen(this.context.parent.board.stage, this.context.parent.board.assets));
        this.context.parent.board.menuOpen = false;
    }
}

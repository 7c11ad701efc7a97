/*
 * Swaps the current screen for a new LudoScreen that reuses the board's stage and asset manager.
 * SelectionEffect runs it midway through the fade for a "replay" button, and the board's
 * dialogOpen flag is left as it is.
 */
package app.game;

import app.ludo.LudoGame;

public class PlayTransitionTask implements Runnable {

    public final SelectionEffect selection;

    public PlayTransitionTask(SelectionEffect selection) {
        this.selection = selection;
    }

    @Override
    public void run() {
        LudoGame.instance.setScreen(
                new LudoScreen(
                        selection.selectListener.board.stage,
                        selection.selectListener.board.assets
                )
        );
    }
}

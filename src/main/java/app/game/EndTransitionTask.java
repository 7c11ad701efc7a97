/*
 * Swaps the current screen for a MainMenuScreen that reuses the board's stage and asset manager,
 * then clears the board's dialogOpen flag. SelectionEffect runs it midway through the board fade
 * for any non-replay button.
 */
package app.game;

import app.ludo.LudoGame;

public class EndTransitionTask implements Runnable {

    public final SelectionEffect selection;

    public EndTransitionTask(SelectionEffect selection) {
        this.selection = selection;
    }

    @Override
    public void run() {
        LudoGame.instance.setScreen(
                new MainMenuScreen(
                        selection.selectListener.board.stage,
                        selection.selectListener.board.assets
                )
        );
        selection.selectListener.board.dialogOpen = false;
    }
}

/*
 * Clears the main menu's transitioning flag, then swaps the current screen for a LudoScreen on
 * that menu's stage and assets, which it reaches through the MenuCommandAction parent chain.
 */
package app.game;

import app.ludo.LudoGame;

public class ResetPieceToMenuTask implements Runnable {

    public ResetPieceToMenuTask(MenuCommandAction aThis) {
        this.parent = aThis;
    }

    public final MenuCommandAction parent;

    @Override
    public void run() {
        MainMenuScreen base = parent.parent.screen;
         base.transitioning = false;
        LudoGame.instance.setScreen(
                new LudoScreen(base.stage, base.assets)
        );
    }
}

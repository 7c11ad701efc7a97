package app.game;

import app.ludo.LudoGame;

public class ResetPieceTask implements Runnable {

    public ResetPieceTask(MenuCommandAction aThis) {
        this.parent = aThis;
    }

    public final MenuCommandAction parent;

    @Override
    public void run() {
        // Clears transitioning on the menu, then opens a ModeScreen on that menu's stage and
        // asset manager.
        MainMenuScreen base = parent.parent.screen;
        base.transitioning = false;
        LudoGame.instance.setScreen(
                new ModeScreen(base.stage, base.assets)
        );
    }
}

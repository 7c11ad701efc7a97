package app.game;

import app.ludo.LudoGame;

public class StartGameAction implements Runnable {
    public final MenuChoiceAction action;

    public StartGameAction(MenuChoiceAction menuChoiceAction) {
        action = menuChoiceAction;
    }

    @Override
    public void run() {
      // Cleared before the screen switch; the new screen shares this stage and asset manager.
      action.listener.screen.transitioning = false;
      LudoGame.instance.setScreen(new ModeScreen(action.listener.screen.stage, action.listener.screen.assets));
    }
}

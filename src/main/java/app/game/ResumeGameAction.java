/*
 * Runs midway through the "play last" fade: it clears the transition flag and switches to a
 * LudoScreen that reuses the menu's stage and asset manager.
 */
package app.game;

import app.ludo.LudoGame;

public class ResumeGameAction implements Runnable {
    public final MenuChoiceAction action;

    public ResumeGameAction(MenuChoiceAction menuChoiceAction) {
        action = menuChoiceAction;
    }

    @Override
    public void run() {
       action.listener.screen.transitioning = false;
        LudoGame.instance.setScreen(new LudoScreen(action.listener.screen.stage, action.listener.screen.assets));
    }
}

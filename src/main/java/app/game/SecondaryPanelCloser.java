/*
 * Runs when the secondary panel's collapse ends: it detaches and forgets the panel, clears
 * transitioning, and lets touches reach the menu's buttons again.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;

public class SecondaryPanelCloser implements Runnable {
    public final MenuChoiceAction action;

    public SecondaryPanelCloser(MenuChoiceAction menuChoiceAction) {
        action = menuChoiceAction;
    }

    @Override
    public void run() {
        // The null check keeps a second run or an earlier hide() from failing.
        if (action.listener.screen.secondaryPanel != null) {
            action.listener.screen.secondaryPanel.clearChildren();
            action.listener.screen.secondaryPanel.remove();
            action.listener.screen.secondaryPanel = null;
        }
        action.listener.screen.transitioning = false;
        action.listener.screen.menuGroup.touchable = Touchable.childrenOnly;
    }
}

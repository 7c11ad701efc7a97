/*
 * Runs at the end of the exit dialog's collapse. It detaches and forgets the dialog, then lets the
 * back key and the menu buttons work again.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;

public class ExitDialogCloser implements Runnable {
    public final ExitChoiceAction action;

    @Override
    public void run() {
        // hide() may already have removed and nulled the dialog, so cleanup is skipped then.
        if (action.listener.screen.exitDialog != null) {
            action.listener.screen.exitDialog.clearChildren();
            action.listener.screen.exitDialog.remove();
            action.listener.screen.exitDialog = null;
        }
        // Clearing the flag lets keyDown open a new dialog later.
        this.action.listener.screen.transitioning = false;
        action.listener.screen.menuGroup.touchable = Touchable.childrenOnly;
    }

    public ExitDialogCloser(ExitChoiceAction exitChoiceAction) {
        action = exitChoiceAction;
    }
}

package app.game;

import c.b.a.h.a.i;

public class ExitDialogCloser implements Runnable {
    public final ExitChoiceAction action;

    @Override
    public void run() {
        if (action.listener.screen.exitDialog != null) {
            action.listener.screen.exitDialog.A();
            action.listener.screen.exitDialog.w();
            // Must be nulled because buildExitDialog only builds a dialog when exitDialog is null.
            action.listener.screen.exitDialog = null;
        }
        // This lets the back key open the dialog again.
        this.action.listener.screen.transitioning = false;
        action.listener.screen.menuGroup.g = i.childrenOnly;
    }

    public ExitDialogCloser(ExitChoiceAction exitChoiceAction) {
        action = exitChoiceAction;
    }
}

/*
 * Discards the end dialog after the "rate" button's collapse ends and marks the dialog as closed.
 */
package app.game;

public class ClearBoardAltTask
implements Runnable {
    public final ButtonActionTask host;

    public ClearBoardAltTask(ButtonActionTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The null check lets this run even if the group is already gone; dialogOpen is reset
        // either way.
        if (this.host.listener.task.game.endDialogGroup != null) {
            this.host.listener.task.game.endDialogGroup.clearChildren();
            this.host.listener.task.game.endDialogGroup.remove();
            this.host.listener.task.game.endDialogGroup = null;
        }
        this.host.listener.task.game.dialogOpen = false;
    }
}

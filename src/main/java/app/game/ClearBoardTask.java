/*
 * Tears down the end dialog after the "back" button's collapse: children are cleared, the group
 * leaves the stage and the reference is nulled.
 */
package app.game;

public class ClearBoardTask implements Runnable {
    public final ButtonActionTask host;

    public ClearBoardTask(ButtonActionTask host) {
        this.host = host;
    }

    public void run() {
        // remove the end dialog once it has faded out
        if(this.host.listener.task.game.endDialogGroup != null) {
            this.host.listener.task.game.endDialogGroup.clearChildren();
            this.host.listener.task.game.endDialogGroup.remove();
            this.host.listener.task.game.endDialogGroup = null;
        }

        // dialogOpen is reset even when the group was already gone.
        this.host.listener.task.game.dialogOpen = false;
    }
}

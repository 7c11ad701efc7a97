package app.game;

import app.level.Tile;

public class ActionRunTask implements Runnable {
    public final Tile action;

    public ActionRunTask(TurnAdvancer turnAdvancer, Tile action) {
        this.action = action;
    }

    public void run() {
        // Activation waits until this runnable is run.
        this.action.activate();
    }
}

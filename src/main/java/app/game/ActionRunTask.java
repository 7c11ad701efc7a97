/*
 * Wraps a Tile so that running this task calls its activate().
 */
package app.game;

import app.level.Tile;

public class ActionRunTask implements Runnable {
    public final Tile tile;

    public ActionRunTask(TurnAdvancer turnAdvancer, Tile action) {
        this.tile = action;
    }

    public void run() {
        this.tile.activate();
    }
}

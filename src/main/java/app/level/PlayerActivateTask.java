/*
 * Starts a tapped piece's move after its press animation, asking the lane for lastRoll - 1 more
 * steps.
 */
package app.level;

import app.ludo.LudoGame;

public class PlayerActivateTask implements Runnable {

    public final Tile tile;

    public PlayerActivateTask(Tile tile) {
        this.tile = tile;
    }

    @Override
    public void run() {
        tile.level.animateMove(tile, LudoGame.lastRoll - 1, LudoGame.stepTime);
    }
}

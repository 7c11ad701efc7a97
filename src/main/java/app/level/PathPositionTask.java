/*
 * Sets a piece's screen position and row/column from the path point at its current step. The lane
 * argument is not kept.
 */
package app.level;

import app.ludo.LudoGame;

import java.util.ArrayList;

public class PathPositionTask implements Runnable {


    public final Tile tile;
    /**
     * Raw list whose elements are cast to PathPoint on every read. tile.step must be a valid index
     * into it.
     */
    public final ArrayList path;

    public PathPositionTask(Lane level, Tile tile, ArrayList path) {
        this.tile = tile;
        this.path = path;
    }

    @Override
    public void run() {
        // Unlike PlayerStepTask, x has no boardMargin offset here.
        tile.x = LudoGame.cellSize * (float) ((PathPoint) path.get(tile.step)).y;
        // Centred vertically by subtracting half the image height.
        tile.y = LudoGame.boardTop - LudoGame.cellSize * (float) ((PathPoint) path.get(tile.step)).x - tile.mainImage.height / 2.0f;
        tile.pathX = ((PathPoint) path.get(tile.step)).x;
        tile.pathY = ((PathPoint) path.get(tile.step)).y;

    }
}

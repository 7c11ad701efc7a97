/*
 * Walks a piece back along a path. While its step is above zero, the lane's moveBack is asked for
 * one level less depth.
 */
package app.level;

import common.core.ui.util.UiUtils;

import java.util.ArrayList;

public class StepChainTask implements Runnable {

    public final Lane level;
    public final Tile tile;
    public final ArrayList path;
    public final int depth;

    public StepChainTask(Lane level, Tile tile, ArrayList path, int depth) {
        this.level = level;
        this.tile = tile;
        this.path = path;
        this.depth = depth;
    }

    @Override
    public void run() {
        if (tile.step > 0) {
            level.moveBack(tile, path, depth - 1);
        } else if (tile.step == 0) {
            // At step 0 the piece gets its home state: step -1, no path coordinates, scale 1, and
            // the sideIndex count lowered.
            tile.step = -1;
            tile.activated = false;
            tile.level.sideIndex--;
            tile.pathX = -1;
            tile.pathY = -1;
            tile.scale = 1.0f;
            tile.mainImage.scaleX = tile.scale;
            tile.mainImage.scaleY = tile.scale;
            // A 0.1 s slide home, after which ShowPlayerTask finishes the return.
            tile.mainImage.addAction(UiUtils.sequence(UiUtils.moveTo(tile.startX, tile.startY, 0.1f), UiUtils.run(new ShowPlayerTask(this))));
        }
    }
}

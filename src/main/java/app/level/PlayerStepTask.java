/*
 * Places a piece on its current activePath point. It pulses a lane-coloured effect, resets the
 * scale to 1, computes x and y, moves activeImage through moveTo and records the point's row and
 * column.
 */
package app.level;

import app.ludo.LudoGame;

import common.core.ui.util.UiUtils;

public class PlayerStepTask implements Runnable {

    public final Lane level;
    public final Tile tile;

    public PlayerStepTask(Lane level, Tile tile) {
        this.level = level;
        this.tile = tile;
    }

    @Override
    public void run() {
        // The effect is skipped on the first path point.
        if (tile.step > 0) {
            tile.effectImage.setPosition(tile.x - 0.05f * LudoGame.cellSize, tile.y + 0.1f * LudoGame.cellSize);
            tile.effectImage.visible = true;
            tile.effectImage.color.set(LudoGame.pieceColors[level.laneIndex]);
            tile.effectImage.scaleX = 0.2f;
            tile.effectImage.scaleY = 0.2f;
            // The effect grows from 0.2 to 0.8 over 0.15 s, then shrinks to 0 over another 0.15 s.
            tile.effectImage.addAction(UiUtils.sequence(UiUtils.scaleTo(0.8f, 0.8f, 0.15f), UiUtils.scaleTo(0, 0, 0.15f)));
        }
        tile.mainImage.scaleX = 1.0f;
        tile.mainImage.scaleY = 1.0f;
        // Screen x uses the point's y and y uses its x. pathX takes x and pathY takes y, so pathX
        // stays the row.
        tile.x = LudoGame.boardMargin + LudoGame.cellSize * (float) level.activePath.get(tile.step).y + 0.05f * LudoGame.cellSize;
        // Beyond the row offset, y drops by a further 1.275 cells plus 10% of the image height.
        tile.y = LudoGame.boardTop - LudoGame.cellSize * (float) level.activePath.get(tile.step).x - tile.mainImage.height * 0.1f - LudoGame.cellSize
                - 0.275f * LudoGame.cellSize;
        tile.moveTo(tile.x, tile.y);
        tile.pathX = level.activePath.get(tile.step).x;
        tile.pathY = level.activePath.get(tile.step).y;
    }
}

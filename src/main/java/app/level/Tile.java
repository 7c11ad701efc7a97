package app.level;

import app.game.LudoScreen;
import app.ludo.LudoGame;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import common.core.ui.util.UiUtils;

/**
 * Each piece will have its own tile
 */
public class Tile {
    public Lane level;// parent
    public Image mainImage;
    public Image activeImage;
    public Image effectImage;
    public int index;// current child number
    public int step;// position along the path, -1 while at home
    public int pathX;// row of the current path point
    public int pathY;// column of the current path point
    public boolean dimmed;
    public boolean completed;
    public float startX;
    public float startY;
    public float x;
    public float y;
    public float scale;
    public boolean activated;

    public Group overlay;

    /**
     * A new tile starts at home, with step -1, scale 1 and position equal to its start point.
     */
    public Tile(float sx, float sy, int i, Lane lane) {
        startX = sx;
        startY = sy;
        index = i;
        level = lane;
        x = startX;
        y = startY;
        scale = 1;
        step = -1;
    }

    /**
     * Only activeImage moves. The parameters shadow the fields, so x and y are not updated. Pieces
     * at home use a 0.2 * cellSize y offset, pieces on the path 0.1.
     */
    public void moveTo(float x, float y) {
        if (step < 0) {
            activeImage.setPosition(x - 0.2f * LudoGame.cellSize, y - 0.2f * LudoGame.cellSize);
        } else {
            activeImage.setPosition(x - 0.2f * LudoGame.cellSize, y - 0.1f * LudoGame.cellSize);
        }
    }

    /**
     * Handles a tap. A piece on fullPath moves only if the roll keeps it at step 56 or below; a
     * locked piece circling shortPath always moves. A home piece leaves only on a six. Any other
     * tap does nothing.
     */
    public void activate() {
        System.out.println(" inside player touch work -----------");
        if (activated && ((step + LudoGame.lastRoll) < 57 || (LudoGame.moveCounter > 0 && !level.autoMove))) {
            // reset all unfinished cells
            for (int i = 0; i < level.cells.length; i++) {
                if (!level.cells[i].completed) {
                    level.cells[i].mainImage.clearActions();
                    level.cells[i].reset();
                    level.cells[i].mainImage.scaleX = level.cells[i].mainImage.scaleY = level.cells[i].scale;
                }
            }
            // bring to front again

            mainImage.remove();
            overlay.addActor(mainImage);
            System.out.println(index + " child is already  activated ");
            // disable touch on all lanes
            for (int i = 0; i < LudoScreen.players.length; i++) {
                // Touch stays disabled on every lane while the move plays. It is not re-enabled in
                // this class.
                LudoScreen.players[i].setCellsState(Touchable.disabled);
            }
            // After this, a short shrink-and-restore plays, and PlayerActivateTask starts the move
            // when it ends.
            level.selectSameCells(this, false);
            // activate again and then animate
            mainImage.addAction(UiUtils.sequence(UiUtils.scaleTo(0.95f, 0.95f, 0.05f), UiUtils.scaleTo(1, 1, 0.05f), UiUtils.run(new PlayerActivateTask(this))));
        } else if (!activated && LudoGame.lastRoll == 6) {

            // The first pass resets every unfinished cell. The second also restores size, 0.75 for
            // dimmed cells and 1 otherwise, but only where mainImage.actions.size is above zero.
            for (int i = 0; i < level.cells.length; i++) {
                if (!level.cells[i].completed) {
                    level.cells[i].reset();
                }
            }

            for (int i = 0; i < level.cells.length; i++) {
                if (!level.cells[i].completed && level.cells[i].mainImage.actions.size > 0) {
                    level.cells[i].mainImage.clearActions();
                    level.cells[i].reset();

                    if (!level.cells[i].dimmed) {
                        level.cells[i].mainImage.scaleX = level.cells[i].mainImage.scaleY = 1;
                    } else {
                        level.cells[i].mainImage.scaleX = level.cells[i].mainImage.scaleY = 0.75f;
                    }
                }
            }

            // bring to front again
            mainImage.remove();
            overlay.addActor(mainImage);

            // disable touch on all lanes
            for (int i = 0; i < LudoScreen.players.length; i++) {
                LudoScreen.players[i].setCellsState(Touchable.disabled);
            }
            System.out.println(" activating child " + index);
            // sideIndex counts this lane's pieces on the board. Capture and finishing decrement
            // it.
            activated = true;
            level.sideIndex++;
            // Leaving home is a single hop with no further steps remaining.
            level.animateMove(this, 0, LudoGame.stepTime);
        }

    }

    /**
     * Clears only activeImage. mainImage and step are left unchanged.
     */
    public void reset() {
        activeImage.clearActions();
        activeImage.scaleX = 0;
        activeImage.scaleY = 0;
        activeImage.setRotation(0);

    }

    @Override
    public String toString() {
        return "parent " + level.rowIndex + "  index " + index + " pos [" + pathX + "," + pathY + "]" +
                " step " + step;
    }
}

/*
 * An image token that starts off the board: position, row, column and rank all begin at -1, and
 * opened and finished begin false. The constructor places it through UiUtils.place, which puts the
 * origin at the centre, and only then sets the scale, so the token grows or shrinks around its
 * centre.
 */
package app.level;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import common.core.ui.util.UiUtils;

/**
 * A Snakes & Ladders token: an image of the player's sprite that walks the 100 cells.
 */
public class Piece extends Image
{
    public String playerName;// player name shown in the result
    public int position;// cell 0..99, -1 while off the board
    public int row;// position / 10, -1 while off the board
    public int column;// column of position in the zigzag, -1 while off the board
    public int rank;// finishing order from 0, -1 until finished
    public boolean finished;
    public boolean opened;// a six has let it onto the board
    /**
     * Always two entries, both 0 until rolls are stored in them.
     */
    public int[] lastRolls = new int[2];// the two previous rolls, oldest first

    /**
     * Adds the token to the group at (x, y), size (w, h), scaled by scale around its centre.
     */
    public Piece(Group group, Texture texture, String name, int seat, float x, float y,
            float w, float h, float scale, boolean visible, Touchable touchable)
    {
        super(texture);
        this.playerName = name;
        position = -1;
        row = -1;
        column = -1;
        rank = -1;
        UiUtils.place(group, this, x, y, w, h, visible, touchable);
        scaleX = scale;
        scaleY = scale;
    }
}

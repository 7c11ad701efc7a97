/*
 * Passes touches on a piece to Tile.activate, which decides whether it moves.
 */
package app.level;

import app.ludo.LudoGame;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class PlayerInputListener extends InputListener {

    public final Tile tile;

    public PlayerInputListener(Tile tile) {
        this.tile = tile;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Only the first pointer counts.
        if (pointer == 0) {
            System.out.println(tile.activated + " touch on " + tile.step + "  parent " + tile.level.rowIndex + " child  " + tile.index + " dice " + LudoGame.lastRoll);
            tile.activate();
        }
        // Returning false leaves the touch unclaimed, so this listener receives no later touchUp
        // or drag events for it.
        return false;
    }
}

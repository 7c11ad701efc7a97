package app.level;

import app.ludo.LudoGame;

public class PlayerInputListener extends com.badlogic.gdx.scenes.scene2d.InputListener {

    public final Tile tile;

    public PlayerInputListener(Tile tile) {
        this.tile = tile;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        // Only the first pointer activates the tile. Returning false leaves the event unconsumed.
        if (pointer == 0) {
            System.out.println(tile.activated + " touch on " + tile.step + "  parent " + tile.level.rowIndex + " child  " + tile.index + " dice " + LudoGame.lastRoll);
            tile.activate();
        }
        return false;
    }
}

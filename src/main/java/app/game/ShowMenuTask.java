/*
 * Runs once the menu image appears: shows it and attaches a TouchSelectListener to endDialogGroup,
 * which must already exist.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ShowMenuTask implements Runnable {
    public final LudoScreen game;
    public final Image tile;

    public ShowMenuTask(LudoScreen game, Image tile) {
        this.game = game;
        this.tile = tile;
    }

    @Override
    public void run() {
        this.tile.visible = true;
        this.game.endDialogGroup.addListener(new TouchSelectListener(this));
    }
}

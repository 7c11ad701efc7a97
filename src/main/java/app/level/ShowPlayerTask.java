/*
 * Ends a piece's return home. After the slide, it puts activeImage at the start position and
 * changes the turn with false.
 */
package app.level;

import app.game.LudoScreen;

public class ShowPlayerTask implements Runnable {

    public final StepChainTask owner;

    public ShowPlayerTask(StepChainTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.tile.moveTo(owner.tile.startX, owner.tile.startY);
        LudoScreen.instance.changeTurn(false);
    }
}

/*
 * Picks the next dice value into LudoGame.lastRoll, weighting it by the current player's
 * startCell, sideIndex and whether isUserTurn reports a user, then shows the matching face image
 * on diceButton.
 */
package app.game;

import app.ludo.LudoGame;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import common.core.ui.util.UiUtils;

public class RollDiceTask implements Runnable {
    public final LudoScreen game;

    public RollDiceTask(LudoScreen game) {
        this.game = game;
    }

    public void run() {
        LudoGame.lastRoll = LudoGame.random.nextInt(6) + 1;
        // the next value depends on the current player's state
        if(LudoScreen.players[LudoGame.pendingMoves].startCell[0] != 6 && LudoScreen.players[LudoGame.pendingMoves].startCell[1] != 6 && LudoScreen.players[LudoGame.pendingMoves].sideIndex <= 0) {
            LudoGame.lastRoll = 6;
            System.out.println(" at third time if not active so activating with " + LudoGame.lastRoll);
        } else if(LudoScreen.players[LudoGame.pendingMoves].sideIndex <= 0) {
            LudoGame.lastRoll = LudoGame.random.nextInt(6) + 1;
            System.out.println(" non active " + LudoGame.lastRoll);
        } else if(LudoScreen.players[LudoGame.pendingMoves].startCell[0] == 6 && LudoScreen.players[LudoGame.pendingMoves].startCell[1] == 6) {
            // Both startCell entries at 6 limit the roll to 1..5.
            LudoGame.lastRoll = LudoGame.random.nextInt(5) + 1;
            System.out.println(" thrice six active " + LudoGame.lastRoll);
        } else {
            int delata;
            // Both startCell entries below 3 on a user turn give 4..6 (nextInt(3) + 4).
            if(LudoScreen.players[LudoGame.pendingMoves].startCell[0] < 3 && LudoScreen.players[LudoGame.pendingMoves].startCell[1] < 3 && LudoScreen.isUserTurn(LudoGame.pendingMoves)) {
                delata = LudoGame.random.nextInt(3);
                LudoGame.lastRoll = delata + 4;
                System.out.println(" if last two time <3 " + LudoGame.lastRoll);
            } else {
                // Otherwise a user, or a non-user winning a coin flip, draws 1..6; the other
                // non-user draws get 1..5, so 6 comes up less often for them.
                if(LudoScreen.isUserTurn(LudoGame.pendingMoves) || LudoGame.random.nextInt(2) == 1) {
                    LudoGame.lastRoll = LudoGame.random.nextInt(6);
                } else {
                    LudoGame.lastRoll = LudoGame.random.nextInt(5);
                }

                ++LudoGame.lastRoll;
                System.out.println(" normal  " + LudoGame.lastRoll);
            }
        }

        this.game.diceButton.visible = true;
        // Every branch above lands in 1..6; the clamp keeps the file name below within the six
        // faces.
        if(LudoGame.lastRoll < 1 || LudoGame.lastRoll > 6) {
            LudoGame.lastRoll = 1;
        }

        if(LudoGame.lastRoll > 0 && LudoGame.lastRoll <= 6) {
            // A roll of 3 loads assetFolder + "3.png" as the dice face.
            this.game.diceButton.setDrawable(new TextureRegionDrawable(new TextureRegion(UiUtils.readTexture(LudoGame.assetFolder + LudoGame.lastRoll + ".png"))));
        }

        System.out.println(" dice animation  finished " + LudoGame.lastRoll);
    }
}

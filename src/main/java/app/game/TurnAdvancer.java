/*
 * Decides what happens after a roll for the player that LudoGame.pendingMoves indexes in
 * LudoScreen.players. It records the roll and hides the turn arrows. Then it either activates a
 * piece itself, makes the lane touchable so the user picks, queues a delayed bot move, or passes
 * the turn. It reads and writes static LudoScreen state (players, canMove, inactive). Paths that
 * return early leave the turn with the current player, and falling through ends with
 * changeTurn(true).
 */
package app.game;

import app.level.Lane;
import app.level.Tile;
import app.ludo.LudoGame;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import common.core.ui.util.UiUtils;

public class TurnAdvancer implements Runnable {

    public final LudoScreen game;

    public TurnAdvancer(LudoScreen gamePlayScreen) {
        this.game = gamePlayScreen;
    }

    @Override
    public void run() {
        // keep the previous roll and store the current one
        LudoScreen.players[LudoGame.pendingMoves].startCell[0] = LudoScreen.players[LudoGame.pendingMoves].startCell[1];
        // After rolls of 4 then 6, startCell holds {4, 6}.
        LudoScreen.players[LudoGame.pendingMoves].startCell[1] = LudoGame.lastRoll;
        Tile tileToActivate;
        // hide any arrow

        game.turnArrowLeft.visible = false;
        // Both arrows are hidden before any branch, so this holds on the bot and turn-change paths
        // too.
        game.turnArrowRight.visible = false;
        // if user turn
        if (LudoScreen.isUserTurn(LudoGame.pendingMoves)) { //active
            Lane lane = LudoScreen.players[LudoGame.pendingMoves];
            // Here the choice is made for the user, and the cells are disabled so no tap can pick
            // a piece. If choosePiece returns null, the chain ends in changeTurn(true) with the
            // cells still disabled.
            if (lane.sideIndex == 1 && LudoGame.lastRoll != 6) {
                System.out.println(" user MODE  and only one active active and finish " + lane.sideIndex + "  " + (lane.moveCount));
                lane.setCellsState(Touchable.disabled);
                tileToActivate = game.choosePiece(lane);
                if (tileToActivate != null) {
                    tileToActivate.activate();
                    return;
                }
                // if 6 and user start again so auto activate any non active 
            } else if (LudoGame.lastRoll == 6 && lane.moveCount == 3 && lane.sideIndex == 0) {
                // Takes the lowest-index cell that is not activated, or cells[3] without checking
                // its flag once cells 0 to 2 are all activated. For example, with cells 0 and 1
                // activated and cell 2 not, this gives cells[2].
                tileToActivate = lane.cells[0].activated ? lane.cells[1].activated ? lane.cells[2].activated ? lane.cells[3] : lane.cells[2] : lane.cells[1] : lane.cells[0];
                System.out.println("only 1 remains and having 6 so auto active mode is on " + tileToActivate);
                tileToActivate.activate();
                return;
            } else {
                // now user free mode
                System.out.println(" user turn >1 active or none active  ");
                //check if someone can move, but dont make any move yet
                if (game.choosePiece(LudoScreen.players[LudoGame.pendingMoves]) != null) {
                    // choosePiece's result is only tested for null here, and null skips to
                    // changeTurn(true). If any inactive flag is set, nothing is auto-picked: the
                    // main group and the lane's cells become touchable.
                    if (LudoScreen.inactive[0] || LudoScreen.inactive[1] || LudoScreen.inactive[2] || LudoScreen.inactive[3]) {

                        System.out.println(" someone is non active and having 6");
                        game.mainGroup.touchable = Touchable.enabled;
                        lane = LudoScreen.players[LudoGame.pendingMoves];
                        lane.setCellsState(Touchable.enabled);
                        return;
                    }

                    // When exactly one canMove flag is set, that piece is picked. For example,
                    // {false, true, false, false} gives cells[1]. Any other pattern, including all
                    // false, goes to the same-step search.
                    if (LudoScreen.canMove[0] && !LudoScreen.canMove[1] && !LudoScreen.canMove[2] && !LudoScreen.canMove[3]) {
                        tileToActivate = LudoScreen.players[LudoGame.pendingMoves].cells[0];
                    } else if (LudoScreen.canMove[1] && !LudoScreen.canMove[0] && !LudoScreen.canMove[2] && !LudoScreen.canMove[3]) {
                        tileToActivate = LudoScreen.players[LudoGame.pendingMoves].cells[1];
                    } else if (LudoScreen.canMove[2] && !LudoScreen.canMove[0] && !LudoScreen.canMove[1] && !LudoScreen.canMove[3]) {
                        tileToActivate = LudoScreen.players[LudoGame.pendingMoves].cells[2];
                    } else if (LudoScreen.canMove[3] && !LudoScreen.canMove[0] && !LudoScreen.canMove[1] && !LudoScreen.canMove[2]) {
                        tileToActivate = LudoScreen.players[LudoGame.pendingMoves].cells[3];
                    } else {

                        //now if at same height still allow user to choose any one
                        lane = LudoScreen.players[LudoGame.pendingMoves];
                        // broke ends the outer loop on its next pass. found stops it at once with
                        // i left on the matching cell.
                        boolean broke = false;
                        boolean found = false;
                        int count = 0;
                        byte i;
                        System.out.println(" checking for all eligible at same pos ");
                        // Looks for two or more movable pieces with the same step. Such
                        // pieces are interchangeable, so the lowest-index one is activated for the
                        // user.
                        for (i = 0; i < lane.cells.length; i++) {
                            if (broke) {
                                System.out.println("breaking i");
                                break;
                            }
                            //start with one canmove ticked point
                            count = 0;
                            if (LudoScreen.canMove[i]) {

                                // count includes cell i, so count > 1 needs another movable piece
                                // on the same step. A movable piece on a different step halts the
                                // whole search only if its step + lastRoll < trackLength. For
                                // example, with lastRoll 3 and cells 0 and 2 movable on step 5,
                                // cells[0] is picked. Making cell 1 movable on step 9, with 12 <
                                // trackLength, sets broke instead.
                                for (byte j = 0; j < LudoScreen.canMove.length; j++) {
                                    // count the movable pieces standing at the same position
                                    if (LudoScreen.canMove[j] && lane.cells[i].step == lane.cells[j].step) {
                                        count++;
                                    } else if (LudoScreen.canMove[j] && lane.cells[i].step != lane.cells[j].step && lane.cells[j].step + LudoGame.lastRoll < LudoGame.trackLength) {
                                        System.out.println("breaking j ");
                                        broke = true;
                                        count = 0;
                                        break;
                                    }
                                }
                                if (count > 1) {
                                    System.out.println("tcount is " + count);
                                    found = true;
                                    break;
                                }
                            }
                        }
                        // sameTile is non-null exactly when found is true.
                        Tile sameTile = found ? lane.cells[i] : null;
                        if (!found) {
                            System.out.println(" nothing eligible at same pos " + sameTile);
                        }
                        if (found && i >= 0 && sameTile != null) {
                            System.out.println(" all eligible are at same pos found " + sameTile);
                            sameTile.activate();
                            return;
                        }

                        //choose between all
                        game.mainGroup.touchable = Touchable.enabled;
                        // With no single or same-step pick, the method returns without changing
                        // turn, and the user picks among the touchable cells.
                        lane = LudoScreen.players[LudoGame.pendingMoves];
                        lane.setCellsState(Touchable.enabled);
                        return;

                    }
                    // Reached only from the single-movable-piece branches above.
                    tileToActivate.activate();
                    return;
                }
            }
        } else { //bot
            if (LudoScreen.isUserTurn(LudoGame.pendingMoves)) {
                return;
            }
            // Any action still pending on diceHolder is dropped before the bot's move is queued
            // 0.5 s later through ActionRunTask.
            game.diceHolder.clearActions();
            //check if someone can move, but dont make any move yet
            tileToActivate = game.choosePiece(LudoScreen.players[LudoGame.pendingMoves]);

            if (tileToActivate != null) {
                // The bot's pick is not activated here. It is wrapped in ActionRunTask and queued
                // on diceHolder, so this run returns before the move happens.
                game.diceHolder.addAction(
                        UiUtils.sequence(
                                UiUtils.delay(0.5F),
                                UiUtils.run(new ActionRunTask(this, tileToActivate))
                        )
                );
                return;
            }
        }

        // Reached only when choosePiece returned null on a path that calls it.
        game.changeTurn(true);
    }

}

/*
 * Advances a piece one animation step at a time and settles where it lands. While steps remain, it
 * asks the lane to animate the next one with a count one lower. At zero it resolves the landing: a
 * capture when cutting is enabled, finishing once past step 55, or otherwise highlighting cells
 * and passing the turn. It reads and updates shared static state on LudoGame and LudoScreen,
 * including rank order and the end of the game.
 */
package app.level;

import app.game.LudoScreen;
import app.ludo.LudoGame;

import com.badlogic.gdx.backends.android.AndroidSound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;

import common.core.ui.util.UiUtils;

public class LevelStepTask implements Runnable {

    public final Lane level;
    public final Tile tile;
    public final int step;

    public LevelStepTask(Lane level, Tile tile, int step) {
        this.level = level;
        this.tile = tile;
        this.step = step;
    }

    @Override
    public void run() {
        // Acts only while the step is a valid index into activePath. Otherwise nothing runs, not
        // even a turn change.
        if (tile.step < level.activePath.size()) {
            if (step > 0) {
                // Each animated step queues the next one with step - 1, so a roll of 4 runs this
                // task with 3, 2, 1 and 0.
                level.animateMove(tile, step - 1, LudoGame.stepTime);
            } else {
                System.out.println("parent " + LudoGame.pendingMoves + " all step has been completed current step " + tile.step);
                boolean hit = false;
                if (LudoGame.cutEnabled) {
                    // When a capture is reported, none of the code below runs for this piece,
                    // including changeTurn.
                    hit = level.captureEnemyAtSamePosition(tile);
                }
                if (!hit) {
                    System.out.println(" no enemy found at same position so normally working " + tile.step);
                    boolean nextTurn = true;

                    // Activation keeps step + roll below 57, so this branch is reached only on
                    // step 56 or higher.
                    if (tile.step > 55) {
                        if (!LudoGame.soundMuted) {
                            ((AndroidSound) LudoGame.soundRed).play();
                        }

                        System.out.println(tile.level.laneIndex + "   has been red ------------>>>>  " + tile.level.moveCount);
                        tile.mainImage.scaleX = 0.35f;
                        tile.mainImage.scaleY = 0.35f;
                        tile.scale = 0.35f;
                        // Finished pieces line up by moveCount. Even lanes spread along x by 0.35
                        // * cellSize per piece and odd lanes along y by 0.4 * cellSize. For
                        // example, the third finisher (moveCount 2) in an even lane sits 0.7 *
                        // cellSize past yOffset.
                        tile.mainImage.setPosition(tile.level.yOffset + (tile.level.laneIndex % 2 == 0 ? LudoGame.cellSize * 0.35f * (float) tile.level.moveCount : 0), tile.level.scale - (tile.level.laneIndex % 2 == 0 ? 0
                                : LudoGame.cellSize * 0.4f * (float) tile.level.moveCount));
                        // The piece is removed before it is added, so it has only one parent
                        // group.
                        if (LudoScreen.instance.boardNameGroup != null) {
                            tile.mainImage.remove();
                            LudoScreen.instance.boardNameGroup.addActor(tile.mainImage);
                        }


                        // The effect centre is offset 0.75 by 1.0 cell in even lanes and 0.5 by
                        // 0.5 in odd lanes.
                        float ex = tile.level.yOffset + LudoGame.cellSize * ((tile.level.laneIndex % 2 == 0 ? 0.75f : 0.5f));
                        float ey = tile.level.scale + LudoGame.cellSize * (tile.level.laneIndex % 2 == 0 ? 1.0f : 0.5f);

                        UiUtils.addParticleEffect(LudoScreen.instance.boardNameGroup, "particle/levelcomplete", "particle/", ex, ey, 3.0f, false);


                        // moveCount was read for the placement above before it is incremented
                        // here. sideIndex is lowered to undo the increment made when the piece
                        // left home.
                        tile.completed = true;
                        tile.level.sideIndex--;
                        tile.level.moveCount++;
                        // If fewer than four pieces have finished, the turn changes with false,
                        // the same value used after a six. The return skips the changeTurn call
                        // below.
                        if (tile.level.moveCount < 4) {
                            LudoScreen.instance.changeTurn(false);
                            return;
                        } else {
                            // On the fourth finisher the lane becomes inactive, and hidden records
                            // its finishing rank.
                            LudoScreen.rankCounter++;
                            tile.level.inactive = true;
                            tile.level.hidden = LudoScreen.rankCounter;
                            // The end-game button is shown once, and only in games with more than
                            // two players.
                            if (LudoScreen.instance.endGameButton != null && !LudoScreen.instance.endGameButton.visible && LudoGame.playerCount > 2) {
                                LudoScreen.instance.endGameButton.visible = true;
                                ((Container) LudoScreen.instance.endGameButton.userObject).visible = true;
                            }

                            tile.mainImage.remove();
                            LudoScreen.instance.mainGroup.addActorAfter(LudoScreen.instance.boardTitle, tile.mainImage);
                            Tile startTile = tile.level.cells[0];
                            // The rank badge is placed relative to the start position of the
                            // lane's first cell.
                            UiUtils.addImage(LudoScreen.instance.mainGroup, LudoGame.assetFolder + "ranker.png", startTile.startX - 0.87f * LudoGame.cellSize, startTile.startY - 0.25f
                                    * LudoGame.cellSize, 0.3f * LudoGame.designWidth, 0.25f * LudoGame.designWidth, 1.0f, 1.0f, true, Touchable.disabled);

                            // Any count above 3 shows as "4".
                            String ranker = LudoScreen.rankCounter == 1 ? "1" : LudoScreen.rankCounter == 2 ? "2"
                                    : LudoScreen.rankCounter == 3 ? "3" : "4";
                            // The rank label blinks forever with a 0.55 s cycle: 0.2 s fading out,
                            // 0.2 s fading in and a 0.15 s pause.
                            UiUtils.addSizedLabel(LudoScreen.instance.mainGroup, ranker, LudoGame.fontLarge, Color.WHITE, startTile.startX + 0.05f * LudoGame.designWidth, startTile.startY + 0.8f
                                    * LudoGame.cellSize, LudoGame.cellSize, LudoGame.cellSize, true, Touchable.disabled, false, 2).addAction(
                                    UiUtils.forever(UiUtils.sequence(UiUtils.fadeOut(0.2f), UiUtils.fadeIn(0.2f), UiUtils.delay(0.15f))));
                            // end game if only one left behind
                            if (LudoGame.playerCount - 1 == LudoScreen.rankCounter) {
                                // With four players, the third lane to finish ends the game here.
                                // Otherwise control falls through to changeTurn(true).
                                LudoScreen.instance.showResult();
                                return;
                            }
                        }
                    } else {
                        // Normal landing: same-square cells are selected and the forward list is
                        // rebuilt from scratch, after backwardCells is emptied too.
                        level.selectSameCells(tile, true);
                        level.forwardCells.clear();
                        level.backwardCells.clear();
                        level.collectForwardCells(tile);
                        // A six keeps nextTurn false, so changeTurn receives false.
                        if (LudoGame.lastRoll == 6) {
                            nextTurn = false;
                        }
                    }
                    LudoScreen.instance.changeTurn(nextTurn);
                }


            }
        }
    }
}

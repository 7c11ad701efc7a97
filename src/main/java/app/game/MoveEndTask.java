/*
 * Settles a piece after its step animation ends. Below square 99 it checks for a ladder, then a
 * snake, and otherwise stacks the piece with any others on its square; at 99 or above it marks the
 * piece finished, ranks it and adds celebration effects. Ladder and snake cases start a slide and
 * leave the rest to LadderHitTask or SnakeBiteTask, which call moveCurrentPlayer themselves; every
 * other case calls it here unless the game ends. turnState counts finished pieces and sets their
 * place in the finish row.
 */
package app.game;

import app.level.Piece;
import app.ludo.LudoGame;
import com.badlogic.gdx.backends.android.AndroidSound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import common.core.ui.util.UiUtils;

public class MoveEndTask
implements Runnable {
    public final GameScreen2 board;
    public final Piece piece;
    public final int roll;

    public MoveEndTask(GameScreen2 board, Piece piece, int roll) {
        this.board = board;
        this.piece = piece;
        this.roll = roll;
    }

    @Override
    public void run() {
        System.out.println(" all movement finished " + piece.position);

        // bl is the flag passed to moveCurrentPlayer; it stays true except after a plain move with
        // a roll of 6.
        boolean bl = true;
        if (piece.position < 99) {
            System.out.println(" object is not red  " + piece.position);
            // Both checks run before either result is used; if a square reports both, the ladder
            // branch wins.
            boolean ladderFound = board.checkLadder(piece.position);
            boolean snakeFound = board.checkSnake(piece.position);

            if (ladderFound) {
                // computeCellCenter fills cellCenter with the target's point, which the moveTo
                // below reads.
                board.computeCellCenter(board.ladderEnd);
                
                if (!LudoGame.soundMuted) {
                    ((AndroidSound) LudoGame.soundRed).play();
                }
                
                piece.addAction(UiUtils.sequence(UiUtils.moveTo(board.cellCenter[0], board.cellCenter[1] + board.cellSize * 0.0f, 0.5f, Interpolation.swingOut), UiUtils.run(new LadderHitTask(MoveEndTask.this))));
                // Returning here leaves moveCurrentPlayer to LadderHitTask, so the turn passes
                // only after the 0.5 second slide.
                return;
            } else if (snakeFound) {
                if (!LudoGame.soundMuted) {
                    ((AndroidSound) LudoGame.soundCut).play();
                }
                board.computeCellCenter(board.snakeEnd);
                // The snake slide takes 0.65 seconds, longer than the ladder's 0.5.
                piece.addAction(UiUtils.sequence(UiUtils.moveTo(board.cellCenter[0], board.cellCenter[1] + board.cellSize * 0.0f, 0.65f, Interpolation.swingOut), UiUtils.run(new SnakeBiteTask(MoveEndTask.this))));
                return;
            } else {
                System.out.println(" normal found so calling morethanone");
                board.arrangeSameTile(piece, true);
                board.updateDrawOrder(piece);
                if (roll == 6) {
                    bl = false;
                }
            }

        } else {
            // the piece reached the last square
            System.out.println(" object is red " + board.turnState);
            piece.finished = true;
            // The rank is taken before turnState is incremented, so the first piece home gets rank
            // 0 while its label below shows "1".
            piece.rank = board.turnState;

            if (!LudoGame.soundMuted) {
                ((AndroidSound) LudoGame.soundFinal).play();
            }

            // endButton is shown once, and only when playerCount is above 2.
            if (LudoGame.playerCount > 2 && this.board.endButton != null &&!board.endButton.visible) {
                
                board.endButton.visible = true;
                ((Container)board.endButton.userObject).visible = true;
            }

            piece.scaleX = 0.6f;
            piece.scaleY = 0.6f;

            // Finished pieces line up above the board, a fifth of a cell apart: with turnState 1
            // the x is 0.05 + 0.2 = 0.25 cells, and y sits 9.3 cells above boardTop.
            piece.setPosition(board.cellSize*0.05f+board.cellSize*0.2f*board.turnState, board.boardTop+9.0f*board.cellSize+0.3f*board.cellSize);
            
            board.turnState++;

            // The badge, label and effect below are placed relative to the token image indexed by
            // pendingMoves.
            final Actor tokenImage = board.tokenImages[LudoGame.pendingMoves];

            // The first empty slot of the four effect fields takes the new effect; once all four
            // are set, none is added.
            if (board.firstFinishEffect == null) {
                
                board.firstFinishEffect = UiUtils.addParticleEffect(board.boardGroup, "particle/levelcomplete", "particle/", tokenImage.x + board.cellSize, tokenImage.y + board.cellSize * 1.7f, 3.0f, true);
            } else if (board.secondFinishEffect == null) {
                board.secondFinishEffect = UiUtils.addParticleEffect(board.boardGroup, "particle/levelcomplete", "particle/", tokenImage.x + board.cellSize, tokenImage.y + board.cellSize * 1.7f, 3.0f, true);

            } else if (board.thirdFinishEffect == null) {
                board.thirdFinishEffect = UiUtils.addParticleEffect(board.boardGroup, "particle/levelcomplete", "particle/", tokenImage.x + board.cellSize, tokenImage.y + board.cellSize * 1.7f, 3.0f, true);
            } else if (board.fourthFinishEffect == null) {
                board.fourthFinishEffect = UiUtils.addParticleEffect(board.boardGroup, "particle/levelcomplete", "particle/", tokenImage.x + board.cellSize, tokenImage.y + board.cellSize * 1.7f, 3.0f, true);
            }

            UiUtils.addImage(board.boardGroup, LudoGame.assetFolder + "ranker.png", tokenImage.x, tokenImage.y + board.cellSize * 0.7f, LudoGame.designWidth * 0.2f, LudoGame.designWidth * 0.2f, 1.0f, 1.0f, true, Touchable.disabled);

            // Reads turnState after the increment; any value other than 1, 2 or 3 shows "4".
            String rankText = board.turnState == 1 ? "1" : (board.turnState == 2 ? "2" : (board.turnState == 3 ? "3" : "4"));

            // The label blinks forever: 0.2 s out, 0.2 s in, then a 0.15 s pause.
            UiUtils.addSizedLabel(board.boardGroup, rankText, LudoGame.fontMedium, Color.WHITE, tokenImage.x + LudoGame.designWidth * 0.05f, tokenImage.y + board.cellSize * 0.825f, board.cellSize, board.cellSize, true, Touchable.disabled, false, 2)
                    .addAction(UiUtils.forever(UiUtils.sequence(UiUtils.fadeOut(0.2f), UiUtils.fadeIn(0.2f), UiUtils.delay(0.15f))));
            

            // Ends when turnState + 1 equals playerCount, e.g. playerCount 4 ends once turnState
            // reaches 3.
            if (board.turnState+1 == LudoGame.playerCount) {
                // Board input is turned off before the game-over screen, and returning skips
                // moveCurrentPlayer.
                this.board.boardGroup.touchable = Touchable.disabled;
                board.showGameOver();
                return;
            }
        }

        board.moveCurrentPlayer(bl);

    }
}

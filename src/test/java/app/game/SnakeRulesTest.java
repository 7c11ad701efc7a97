/*
 * Rule-level checks that call GameScreen2 methods and its task objects directly rather than
 * playing whole turns. Each board comes from SnakeBoardTest.board(), sharing that class's static
 * driver and its rolls() and at() helpers. The checks cover the full ladder and snake table, the
 * zigzag cell geometry, the dice rules in DiceRollFinisher and how pieces sharing a cell are laid
 * out and layered.
 */
package app.game;

import static app.game.SnakeBoardTest.at;
import static app.game.SnakeBoardTest.board;
import static app.game.SnakeBoardTest.d;
import static app.game.SnakeBoardTest.rolls;
import static org.junit.Assert.*;

import app.level.Piece;
import app.ludo.LudoGame;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the Snakes & Ladders jobs rest on, checked on a board opened from the menu. */
@RunWith(RobolectricTestRunner.class)
public class SnakeRulesTest
{
    @Test
    public void laddersLeadUpAndSnakesDown()
    {
        GameScreen2 s = board();
        // Each pair is a start cell and the cell it leads to.
        int[][] ladders = { { 3, 13 }, { 8, 30 }, { 19, 37 }, { 27, 83 }, { 39, 58 }, { 50, 66 }, { 62, 80 }, { 70, 90 } };
        int[][] snakes = { { 16, 6 }, { 53, 33 }, { 61, 18 }, { 63, 59 }, { 86, 23 }, { 92, 72 }, { 94, 74 }, { 98, 77 } };
        int found = 0;
        // For every listed start, the matching check must return true and set ladderEnd or
        // snakeEnd as a side effect, while the other check must return false. found reaches 16.
        for (int cell = 0; cell < 100; cell++)
        {
            for (int[] ladder : ladders)
            {
                if (ladder[0] == cell)
                {
                    assertTrue(s.checkLadder(cell));
                    assertEquals(ladder[1], s.ladderEnd);
                    assertFalse(s.checkSnake(cell));
                    found++;
                }
            }
            for (int[] snake : snakes)
            {
                if (snake[0] == cell)
                {
                    assertTrue(s.checkSnake(cell));
                    assertEquals(snake[1], s.snakeEnd);
                    assertFalse(s.checkLadder(cell));
                    found++;
                }
            }
        }
        // The second sweep, which also includes -1 for a piece not yet out, subtracts one for
        // every cell either check accepts. A result of zero means no unlisted cell matches.
        for (int cell = -1; cell < 100; cell++)
        {
            found -= (s.checkLadder(cell) ? 1 : 0) + (s.checkSnake(cell) ? 1 : 0);
        }
        assertEquals("no other cell is a ladder or a snake", 0, found);
        // The last ladder hit in the sweep is 70 → 90; later misses leave ladderEnd unchanged.
        assertEquals("a miss keeps the last end", 90, s.ladderEnd);
    }

    @Test
    public void cellsZigzagRowByRowAndAStepSlidesToTheNextCell()
    {
        GameScreen2 s = board();
        float c = s.cellSize;
        // Each entry is cell, column, row. Centre x = boardLeft + c × (column + 0.15) and y =
        // boardTop + c × row. For example, 55 is on odd row 5, so its column is 9 - 5 = 4.
        int[][] cells = { { 0, 0, 0 }, { 9, 9, 0 }, { 10, 9, 1 }, { 19, 0, 1 }, { 20, 0, 2 }, { 55, 4, 5 }, { 99, 0, 9 } };
        for (int[] cell : cells)
        {
            s.computeCellCenter(cell[0]);
            assertEquals("x of " + cell[0], s.boardLeft + c * (cell[1] + 0.15f), s.cellCenter[0], 0.01f);
            assertEquals("y of " + cell[0], s.boardTop + c * cell[2], s.cellCenter[1], 0.01f);
        }
        Piece p = at(s.pieces[1], 18);
        // One step moves 18 to 19, which stays on row 1 at column 0. The next step climbs to cell
        // 20 on row 2, still at column 0, where the piece slides within 500 ms.
        new StepMoveTask(s, p).run();
        assertEquals(19, p.position);
        assertEquals(1, p.row);
        assertEquals(0, p.column);
        new StepMoveTask(s, p).run();
        assertEquals(2, p.row);
        assertEquals(0, p.column);
        d.idle(500);
        s.computeCellCenter(20);
        assertEquals(s.cellCenter[0], p.x, 0.01f);
        assertEquals(s.cellCenter[1], p.y, 0.01f);
    }

    /** Runs DiceRollFinisher for seat 0 with the piece's state and the next roll. */
    static int roll(GameScreen2 s, boolean opened, int position, int older, int last, int face)
    {
        Piece p = s.pieces[0];
        // Clearing actions first makes actions.size count only what this roll queued.
        p.clearActions();
        p.opened = opened;
        p.position = position;
        p.lastRolls[0] = older;
        p.lastRolls[1] = last;
        // Seat 0 is put on turn and the next draw is seeded to give the requested face.
        LudoGame.pendingMoves = 0;
        LudoGame.random = rolls(face);
        new DiceRollFinisher(s).run();
        // The previous last roll shifts into the older slot, and the new roll becomes the last.
        assertEquals(last, p.lastRolls[0]);
        assertEquals(LudoGame.lastRoll, p.lastRolls[1]);
        return LudoGame.lastRoll;
    }

    @Test
    public void diceRollsGiveNoThirdSixAndASixAfterTwoOtherRollsToAPieceNotOut()
    {
        GameScreen2 s = board();
        Piece p = s.pieces[0];
        // After two sixes a third six is not given, even when the seed draws one.
        assertNotEquals("no third six", 6, roll(s, true, 40, 6, 6, 6));
        assertEquals(6, roll(s, true, 40, 3, 6, 6));
        // A piece still out (-1) whose last two rolls were 2 and 3 gets a six in place of the
        // drawn 1, and it enters.
        assertEquals("a six after two other rolls", 6, roll(s, false, -1, 2, 3, 1));
        assertTrue("and the piece enters", p.opened);
        // With the older roll 0 or 6, the drawn 1 stands.
        assertEquals(1, roll(s, false, -1, 0, 3, 1));
        assertEquals(1, roll(s, false, -1, 6, 3, 1));
        assertFalse(p.opened);
        assertEquals(0, p.actions.size);
        // No move is queued, so the turn goes to seat 1.
        assertEquals("the turn passes", 1, LudoGame.pendingMoves);
        roll(s, true, 95, 1, 1, 4);
        // 95 + 4 = 99 exactly, so one move is queued and seat 0 keeps the turn.
        assertEquals("95 + 4 reaches the last cell", 0, LudoGame.pendingMoves);
        assertEquals(1, p.actions.size);
        roll(s, true, 95, 1, 1, 5);
        // 95 + 5 = 100 overshoots the board, so nothing is queued and the turn passes.
        assertEquals("95 + 5 would pass it", 1, LudoGame.pendingMoves);
        assertEquals(0, p.actions.size);
    }

    @Test
    public void piecesOnOneCellAreLaidOutInTwoColumnsAndNeighboursDrawnInColumnOrder()
    {
        // cpu3 gives four pieces, all placed on cell 55.
        GameScreen2 s = board("cpu3");
        Piece[] p = s.pieces;
        for (Piece piece : p)
        {
            at(piece, 55);
        }
        float c = s.cellSize;
        s.computeCellCenter(55);
        float cx = s.cellCenter[0], cy = s.cellCenter[1];
        // Four pieces on one cell are scaled to 0.55 and set on a 2 × 2 grid, offset 0 or 0.4 cell
        // in x and 0 or 0.5 cell in y. p[2] is laid out first because it was passed in.
        s.arrangeSameTile(p[2], true);
        float[][] spots = { { 0, 0 }, { 0.4f, 0 }, { 0, 0.5f }, { 0.4f, 0.5f } };
        Piece[] laid = { p[2], p[0], p[1], p[3] };
        for (int n = 0; n < 4; n++)
        {
            assertEquals(0.55f, laid[n].scaleX, 0f);
            assertEquals(cx + spots[n][0] * c, laid[n].x, 0.01f);
            assertEquals(cy + spots[n][1] * c, laid[n].y, 0.01f);
        }
        List<Actor> order = s.boardGroup.children;
        assertEquals("the first laid out is in front", Arrays.asList(p[3], p[1], p[0], p[2]), order.subList(order.size() - 4, order.size()));
        // Finishing p[3] and moving p[2] away leaves two pieces on 55, so the two-piece layout at
        // 0.6 applies.
        p[3].finished = true;
        at(p[2], 56);
        s.arrangeSameTile(p[0], true);
        assertEquals(0.6f, p[1].scaleY, 0f);
        assertEquals(cx - 0.1f * c, p[0].x, 0.01f);
        assertEquals(cx + 0.3f * c, p[1].x, 0.01f);
        // After the call with false, p[1] stands alone at full size on the cell centre.
        s.arrangeSameTile(p[0], false);
        assertEquals("the one left alone", 1f, p[1].scaleX, 0f);
        assertEquals(cx, p[1].x, 0.01f);
        assertEquals(cy, p[1].y, 0.01f);
        p[3].finished = false;
        // Cells 54, 55 and 56 lie on odd row 5 at columns 5, 4 and 3, which sets the expected
        // front-to-back order.
        at(p[3], 54);
        s.updateDrawOrder(p[0]);
        assertEquals("column 5, then 4, then 3", Arrays.asList(p[3], p[0], p[2]), order.subList(order.size() - 3, order.size()));
    }
}

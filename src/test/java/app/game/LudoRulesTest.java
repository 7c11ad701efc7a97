/*
 * Checks the Ludo rules directly against game state rather than through taps. It covers the shape
 * of the four tracks and their shared safe squares, capture in each game mode, the limits on dice
 * faces, and which piece the game picks for a roll. Each test either reaches the menu, which fills
 * the tracks, or builds a board with the shared helpers from LudoBoardTest. It then sets static
 * fields on LudoGame and LudoScreen and calls the game's methods synchronously.
 */
package app.game;

import static app.game.LudoBoardTest.*;
import static org.junit.Assert.*;

import app.level.Lane;
import app.level.PathPoint;
import app.level.Tile;
import app.ludo.GameDriver;
import app.ludo.LudoGame;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the Ludo jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class LudoRulesTest
{
    /**
     * A board cell as x,y text, so cells from different tracks compare by value.
     */
    static String cell(PathPoint p)
    {
        return p.x + "," + p.y;
    }

    @Test
    public void theFourTracksShareOneLoopAndTheSafeSquares()
    {
        GameDriver.startToMenu();
        List<String> loop = new ArrayList<>();
        for (int i = 0; i < 51; i++)
        {
            loop.add(cell(LudoGame.mainTrack.get(i)));
        }
        // The loop's 52nd cell, which seat 0 never walks because its step 51 turns into its home
        // column.
        loop.add("14,6");
        List<ArrayList<PathPoint>> tracks = List.of(LudoGame.mainTrack, LudoGame.trackPlayerOne, LudoGame.trackPlayerTwo, LudoGame.trackPlayerThree);
        String[] lastCells = { "8,7", "7,6", "6,7", "7,8" };
        Set<String> safeCells = null;
        for (int k = 0; k < 4; k++)
        {
            List<PathPoint> track = tracks.get(k);
            assertEquals(57, track.size());
            for (int i = 0; i < 57; i++)
            {
                if (i < 51)
                {
                    // Seat k starts 13 cells further round the loop. For example, track 2 step 45
                    // is loop cell (45 + 26) % 52 = 19.
                    assertEquals("track " + k + " step " + i, loop.get((i + 13 * k) % 52), cell(track.get(i)));
                }
                else
                {
                    assertFalse(loop.contains(cell(track.get(i))));// its home column
                }
                if (i > 0)
                {
                    int dx = Math.abs(track.get(i).x - track.get(i - 1).x), dy = Math.abs(track.get(i).y - track.get(i - 1).y);
                    // Each hop goes to a neighbouring cell, diagonals included.
                    assertTrue("track " + k + " hop " + i, Math.max(dx, dy) == 1);
                }
            }
            assertEquals(lastCells[k], cell(track.get(56)));
            Set<String> safe = new TreeSet<>();
            for (int s : LudoGame.safeSquares)
            {
                if (s < 51)
                {
                    safe.add(cell(track.get(s)));
                }
            }
            // Safe steps below 51 fall on 8 board cells, and every track maps them to the same 8.
            assertEquals(8, safe.size());
            if (safeCells != null)
            {
                assertEquals("track " + k, safeCells, safe);
            }
            safeCells = safe;
        }
        // Home column steps 51 to 55 are safe; the final step 56 is not.
        assertTrue(LudoGame.safeSquares.containsAll(List.of(51, 52, 53, 54, 55)));
        assertFalse(LudoGame.safeSquares.contains(56));
    }

    /** Seat 0's piece lands on n pieces of seat 1 standing at seat 1's step, in the given mode. */
    static boolean cut(int mode, int n, int step)
    {
        // moveCounter holds the mode: 0, 1 for quick or 2 for challenge.
        LudoGame.moveCounter = mode;
        // Clears every lane so earlier calls leave nothing behind: pieces home with no running
        // animation, no pieces counted out, and autoMove off.
        for (Lane lane : LudoScreen.players)
        {
            lane.sideIndex = 0;
            lane.autoMove = false;
            for (Tile t : lane.cells)
            {
                t.mainImage.clearActions();
                t.activated = false;
                t.step = t.pathX = t.pathY = -1;
            }
        }
        for (int i = 0; i < n; i++)
        {
            place(LudoScreen.players[1].cells[i], step);
        }
        Tile mover = LudoScreen.players[0].cells[0];
        // Seat 0's track runs 26 steps ahead of seat 1's on the loop, so seat 1's step 40 is seat
        // 0's step 14 and 13 is 39. It is the same board cell, as the next line checks.
        place(mover, (step + 26) % 52);
        assertEquals(LudoScreen.players[1].cells[0].pathX, mover.pathX);
        return LudoScreen.players[0].captureEnemyAtSamePosition(mover);
    }

    @Test
    public void eachModeCapturesByItsOwnRule()
    {
        board();
        Lane cpu = LudoScreen.players[1];
        assertTrue(cut(0, 1, 40));
        assertEquals(39, cpu.cells[0].step);// on its way back
        assertTrue(LudoScreen.players[0].autoMove);
        // With two pieces on the cell, mode 0 takes only one of them and mode 1 also captures.
        // Challenge treats the pair as a joint that cannot be taken and leaves autoMove off.
        assertTrue(cut(0, 2, 40));
        assertEquals("one of two", 40, cpu.cells[1].step);
        assertTrue(cut(1, 2, 40));
        assertFalse("a joint in Challenge", cut(2, 2, 40));
        assertFalse(LudoScreen.players[0].autoMove);
        assertTrue(cut(2, 1, 40));
        for (int mode = 0; mode < 3; mode++)
        {
            // Stars and seat 1's start square stop a capture in every mode.
            assertFalse("star", cut(mode, 1, 47));
            assertFalse("start", cut(mode, 1, 13));
        }
    }

    /** The values of 60 rolls for the seat. */
    static Set<Integer> roll(LudoScreen s, int seat, int sideIndex, int before, int last)
    {
        // pendingMoves picks the seat to roll, sideIndex how many of its pieces are out, and
        // startCell the two rolls before this one. All are set once before the 60 runs.
        LudoGame.pendingMoves = seat;
        Lane lane = LudoScreen.players[seat];
        lane.sideIndex = sideIndex;
        lane.startCell[0] = before;
        lane.startCell[1] = last;
        Set<Integer> values = new HashSet<>();
        for (int i = 0; i < 60; i++)
        {
            // The task runs on this thread, so lastRoll is set when run returns.
            new RollDiceTask(s).run();
            values.add(LudoGame.lastRoll);
        }
        return values;
    }

    @Test
    public void theDiceFollowsTheRollRules()
    {
        LudoScreen s = board();
        // A fixed seed gives the same 60 faces on every run.
        LudoGame.random = new Random(5);
        Set<Integer> all = Set.of(1, 2, 3, 4, 5, 6);
        assertEquals("third try with all home", Set.of(6), roll(s, 0, 0, 2, 1));
        assertEquals(all, roll(s, 0, 0, 6, 1));
        assertEquals("no third six", Set.of(1, 2, 3, 4, 5), roll(s, 0, 1, 6, 6));
        // After rolls of 1 and 2 the person gets only 4 to 6, while seat 1 after the same rolls
        // can get any face.
        assertEquals("a person after two low rolls", Set.of(4, 5, 6), roll(s, 0, 1, 1, 2));
        assertEquals(all, roll(s, 0, 1, 3, 4));
        assertEquals(all, roll(s, 1, 1, 1, 2));
        assertTrue(s.diceButton.visible);
    }

    @Test
    public void choosePieceTakesACaptureThenLeavingHomeThenTheFurthest()
    {
        LudoScreen s = board();
        Lane you = LudoScreen.players[0];
        place(you.cells[0], 10);
        place(you.cells[1], 30);
        place(you.cells[3], 5);
        place(LudoScreen.players[1].cells[0], 37);// your step 11
        LudoGame.lastRoll = 6;
        // 5 + 6 = 11 lands on the computer's piece, so that capture comes before bringing a piece
        // out.
        assertSame(you.cells[3], s.choosePiece(you));
        for (Tile t : you.cells)
        {
            assertEquals("highlighted", t.scale, t.activeImage.scaleX, 0f);
            assertTrue(t.activeImage.actions.size > 0);
        }
        LudoGame.cutEnabled = false;
        // With captures off, the six brings the home piece out.
        assertSame(you.cells[2], s.choosePiece(you));
        LudoGame.cutEnabled = true;
        LudoGame.lastRoll = 4;
        // A 4 offers no capture and cannot bring a piece out, so the furthest piece, at 30, is
        // chosen.
        assertSame(you.cells[1], s.choosePiece(you));
        you.cells[1].step = 54;// 54 + 4 is past the end
        // 54 + 4 = 58 passes 56, so that piece cannot move and the next furthest, at 10, is taken.
        assertSame(you.cells[0], s.choosePiece(you));
        assertFalse(LudoScreen.canMove[1]);
        for (Tile t : you.cells)
        {
            t.activated = false;
        }
        // With every piece home and no six, there is nothing to choose.
        assertNull(s.choosePiece(you));
    }
}

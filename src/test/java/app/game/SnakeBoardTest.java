/*
 * Snakes & Ladders play tests that start from the launcher and play through taps. board() reaches
 * a running GameScreen2 with the given setup taps. rolls() finds a seeded Random that yields
 * scripted dice faces, and at() puts a piece straight onto a cell. Turns are read from static
 * state: LudoGame.pendingMoves is treated as the seat on turn, and a touchable animationImage
 * means the dice await a tap. The driver d is static so SnakeRulesTest can reuse board(), rolls(),
 * at() and d by static import.
 */
package app.game;

import static org.junit.Assert.*;

import android.content.Intent;

import app.level.Piece;
import app.ludo.GameDriver;
import app.ludo.LudoGame;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;

import common.core.ui.util.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The Snakes & Ladders jobs, played from the launcher through PLAY SNAKE and START GAME. */
@RunWith(RobolectricTestRunner.class)
public class SnakeBoardTest
{
    /**
     * Static and replaced by each board() call, so it always belongs to the latest launched game.
     */
    static GameDriver d;

    /** PLAY SNAKE, the given setup taps, START GAME; returns the board once the first turn is up. */
    static GameScreen2 board(String... taps)
    {
        d = GameDriver.startToMenu();
        d.tap(GameDriver.named("snake"));
        d.waitFor(() -> GameDriver.screen() instanceof ModeScreen, 3000);
        d.idle(600);
        for (String tap : taps)
        {
            d.tap(GameDriver.named(tap));
            d.idle(500);
        }
        d.tap(GameDriver.named("ludostart"));
        d.waitFor(() -> GameDriver.screen() instanceof GameScreen2, 3000);
        // One second of idle frames after the screen switch is long enough for the first turn to
        // be offered.
        d.idle(1000);
        return (GameScreen2) GameDriver.screen();
    }

    /** A seeded Random whose first rolls (nextInt(6) + 1) are the given faces. */
    static Random rolls(int... faces)
    {
        // Tries seeds 0, 1, 2 … until nextInt(6) + 1 reproduces every face in order. For rolls(6,
        // 3, 2) that means first draws of 5, 2, 1. The loop has no upper bound and only ends once
        // such a seed is found.
        for (long seed = 0;; seed++)
        {
            Random r = new Random(seed);
            int n = 0;
            while (n < faces.length && r.nextInt(6) + 1 == faces[n])
            {
                n++;
            }
            if (n == faces.length)
            {
                // A fresh Random with the same seed is returned because r has already consumed the
                // matched draws.
                return new Random(seed);
            }
        }
    }

    /** Puts an opened piece on the cell. */
    static Piece at(Piece p, int cell)
    {
        p.opened = true;
        p.position = cell;
        p.row = cell / 10;
        // Row is cell / 10. Even rows count columns left to right and odd rows right to left. Cell
        // 13 gives row 1 and column 9 - 3 = 6; cell 10 gives column 9.
        p.column = p.row % 2 == 0 ? cell % 10 : 9 - cell % 10;
        return p;
    }


    /** Lets time pass until seat waits for its tap, noting each cell the piece stands on. */
    static void waitTurn(GameScreen2 s, int seat, List<Integer> cells, Piece p)
    {
        d.waitFor(() -> {
            // Records a position only when it differs from the last one noted, so the list reads
            // as the path the piece took, one entry per cell.
            if (cells.isEmpty() || cells.get(cells.size() - 1) != p.position)
            {
                cells.add(p.position);
            }
            // Done when the given seat is on turn again and the dice accept a tap, or after 6000
            // ms.
            return LudoGame.pendingMoves == seat && s.animationImage.touchable == Touchable.enabled;
        }, 6000);
    }

    @Test
    public void aSixRollsAgainThenTheTurnPassesToTheNextUnfinishedSeat()
    {
        GameScreen2 s = board("cpu2");
        List<String> read = new ArrayList<>();
        Files files = UiUtils.files;
        // Wraps the files service so every internal() path is recorded. The last entry shows which
        // dice face image was loaded most recently.
        UiUtils.files = new Files()
        {
            public FileHandle getFileHandle(String path, Files.FileType type)
            {
                return files.getFileHandle(path, type);
            }

            public FileHandle internal(String path)
            {
                read.add(path);
                return files.internal(path);
            }
        };
        Piece you = at(s.pieces[0], 20);
        // Marking seat 1 finished makes the turn order skip it.
        s.pieces[1].finished = true;
        // The person at 20 rolls 6 to 26 and then 3 to 29. Computer 2 then rolls 2, which does not
        // bring its piece out.
        LudoGame.random = rolls(6, 3, 2);
        d.idle(2000);
        // No roll is recorded yet after two seconds, because a person's seat waits for the dice
        // tap.
        assertEquals("a person's seat waits for the tap", 0, you.lastRolls[1]);
        d.tap(s.animationImage);
        waitTurn(s, 0, new ArrayList<>(), you);
        assertEquals(26, you.position);
        assertEquals("ludo/6.png", read.get(read.size() - 1));
        d.tap(s.animationImage);
        // The 3 does not grant another roll, so the turn leaves seat 0.
        d.waitFor(() -> LudoGame.pendingMoves != 0, 3000);
        assertEquals("finished seat 1 is skipped", 2, LudoGame.pendingMoves);
        assertEquals(29, you.position);
        waitTurn(s, 0, new ArrayList<>(), you);
        assertEquals("Cpu 2 rolled by itself", 2, s.pieces[2].lastRolls[1]);
        assertEquals("ludo/2.png", read.get(read.size() - 1));
        // Position -1 means the piece is not on the board: the 2 did not enter it.
        assertEquals(-1, s.pieces[2].position);
    }

    @Test
    public void aSixEntersThePieceThatThenMovesCellByCellButNotPastTheLastCell()
    {
        GameScreen2 s = board();
        Piece you = s.pieces[0];
        // Faces in play order: person 5 (stays out), computer 1 rolls 1, person 6 (enters and
        // rolls again), person 4, computer 1 rolls 2, person 5.
        LudoGame.random = rolls(5, 1, 6, 4, 2, 5);
        List<Integer> cells = new ArrayList<>();
        d.tap(s.animationImage);
        waitTurn(s, 0, cells, you);
        assertFalse(you.opened);
        d.tap(s.animationImage);
        waitTurn(s, 0, cells, you);
        // Computer 1 still shows its first roll, so the turn stayed with the person after the
        // entering six.
        assertEquals("the entering six rolls again", 1, s.pieces[1].lastRolls[1]);
        d.tap(s.animationImage);
        waitTurn(s, 0, cells, you);
        // Entering places the piece on cell 0, and the 4 then moves it one cell per step to 4.
        assertEquals(Arrays.asList(-1, 0, 1, 2, 3, 4), cells);
        at(you, 96);
        d.tap(s.animationImage);
        waitTurn(s, 0, cells, you);
        assertEquals(5, you.lastRolls[1]);
        // 96 + 5 = 101 lies past the last cell 99, so the piece does not move.
        assertEquals(96, you.position);
    }

    @Test
    public void aLadderLiftsThePieceAndASnakeDropsIt()
    {
        GameScreen2 s = board();
        Piece you = at(s.pieces[0], 21);
        // From 21, a 6 reaches 27 and a ladder lifts the piece to 83. The extra roll of 3 reaches
        // 86, where a snake drops it to 23.
        LudoGame.random = rolls(6, 3);
        List<Integer> cells = new ArrayList<>();
        d.tap(s.animationImage);
        waitTurn(s, 0, cells, you);
        d.tap(s.animationImage);
        d.waitFor(() -> {
            // cells already holds 21 from waitTurn, so no empty check is needed here.
            if (cells.get(cells.size() - 1) != you.position)
            {
                cells.add(you.position);
            }
            return LudoGame.pendingMoves == 1;
        }, 6000);
        assertEquals(Arrays.asList(21, 22, 23, 24, 25, 26, 27, 83, 84, 85, 86, 23), cells);
        // computeCellCenter writes the centre into cellCenter. The piece must end exactly on the
        // centre of 23 after the snake.
        s.computeCellCenter(23);
        assertEquals(s.cellCenter[0], you.x, 0.01f);
        assertEquals(s.cellCenter[1], you.y, 0.01f);
    }

    @Test
    public void piecesSharingACellAreShrunkAndSpreadAndNeighboursDrawnInOrder()
    {
        GameScreen2 s = board("cpu2");
        Piece you = at(s.pieces[0], 10);
        Piece cpu1 = at(s.pieces[1], 12);
        Piece cpu2 = at(s.pieces[2], 13);
        // The person moves 10 + 2 onto computer 1's cell 12. Computer 1 then rolls 1 onto computer
        // 2's cell 13.
        LudoGame.random = rolls(2, 1);
        d.tap(s.animationImage);
        d.waitFor(() -> LudoGame.pendingMoves == 1, 3000);
        s.computeCellCenter(12);
        float cx = s.cellCenter[0], cy = s.cellCenter[1], c = s.cellSize;
        // Two pieces on one cell are scaled to 0.6 and placed at centre x - 0.1 cell and + 0.3
        // cell, with y unchanged.
        assertEquals(0.6f, you.scaleX, 0f);
        assertEquals(0.6f, cpu1.scaleY, 0f);
        assertEquals(cx - 0.1f * c, you.x, 0.01f);
        assertEquals(cx + 0.3f * c, cpu1.x, 0.01f);
        assertEquals(cy, cpu1.y, 0.01f);
        List<Actor> order = s.boardGroup.children;
        // scene2d draws children in list order, so the last of these three is drawn in front.
        assertEquals(Arrays.asList(cpu1, you, cpu2), order.subList(order.size() - 3, order.size()));
        d.waitFor(() -> LudoGame.pendingMoves == 2, 3000);
        assertEquals(13, cpu1.position);
        // Once computer 1 leaves cell 12, the person's piece returns to full size at the cell
        // centre.
        assertEquals("left alone, full size again", 1f, you.scaleX, 0f);
        assertEquals(cx, you.x, 0.01f);
        assertEquals(0.6f, cpu2.scaleX, 0f);
    }

    @Test
    public void finishersGetRanksThenGameOverShowsTheCountsWithReplayAndHome()
    {
        GameScreen2 s = board("cpu2");
        // 97 + 2 lands exactly on 99, finishing the person's piece with rank 0.
        Piece you = at(s.pieces[0], 97);
        LudoGame.random = rolls(2);
        // The end button appears only after a finish.
        assertNull(GameDriver.named("end"));
        d.tap(s.animationImage);
        d.waitFor(() -> LudoGame.pendingMoves != 0, 3000);
        assertTrue(you.finished);
        assertEquals(0, you.rank);
        assertTrue(GameDriver.texts().contains("1"));
        d.tap(GameDriver.named("end"));
        d.idle(1000);
        List<String> texts = GameDriver.texts();
        assertTrue(texts.toString(), texts.contains("YOU WON"));
        // Each statistic's value label directly follows its caption in the text list.
        assertEquals("1", texts.get(texts.indexOf("Total Matches") + 1));
        assertEquals("1", texts.get(texts.indexOf("You Win") + 1));
        d.tap(GameDriver.named("replay"));
        d.waitFor(() -> GameDriver.screen() != s, 3000);
        d.idle(1000);
        GameScreen2 s2 = (GameScreen2) GameDriver.screen();
        // Replay builds a new GameScreen2. Two seats start at 97 and each rolls 2, so both finish
        // and only computer 2 is left, which ends the game.
        at(s2.pieces[0], 97);
        at(s2.pieces[1], 97);
        LudoGame.random = rolls(2, 2);
        d.tap(s2.animationImage);
        d.waitFor(() -> s2.dialogGroup != null, 5000);
        d.idle(1000);
        assertEquals("one seat left", 1, s2.pieces[1].rank);
        texts = GameDriver.texts();
        assertTrue(texts.contains("YOU WON"));
        assertEquals("2", texts.get(texts.indexOf("Total Matches") + 1));
        assertEquals("2", texts.get(texts.indexOf("You Win") + 1));
        // The person's win count is stored under youwinsnake in the ludo-game preferences and
        // reads 2 after the second win.
        assertEquals(2, d.activity.getSharedPreferences("ludo-game", 0).getInt("youwinsnake", 0));
        d.tap(GameDriver.named("home"));
        d.waitFor(() -> GameDriver.screen() instanceof MainMenuScreen, 3000);
    }

    @Test
    public void theMenuDialogKeepsTapsFromTheDiceAfterSound()
    {
        GameScreen2 s = board();
        d.back();
        d.idle(800);
        // The back key opens the menu, and son toggles sound. The dice tap afterwards must not
        // roll while the menu is open.
        d.tap(GameDriver.child(s.menuGroup, "son"));
        d.idle(500);
        d.tap(s.animationImage);
        d.idle(1500);
        assertEquals("no roll", 0, s.pieces[0].lastRolls[1]);
        assertTrue(s.menuOpen && s.menuGroup != null);
    }

    @Test
    public void backButtonAndBackKeyOpenTheMenuDialog()
    {
        GameScreen2 s = board();
        d.tap(GameDriver.named("back"));
        d.idle(800);
        assertTrue(GameDriver.texts().contains("Do You Want To End Round ?"));
        Actor sound = GameDriver.child(s.menuGroup, "son");
        Actor caption = ((Container) sound.userObject).actor;
        d.tap(sound);
        d.idle(500);
        assertTrue(LudoGame.soundMuted);
        // Muting renames the button to soff and greys its caption; a second tap restores full red.
        assertEquals("soff", sound.name);
        assertEquals(Color.GRAY.r, caption.color.r, 0f);
        d.tap(sound);
        d.idle(500);
        assertFalse(LudoGame.soundMuted);
        assertEquals(1f, caption.color.r, 0f);
        d.tap(GameDriver.child(s.menuGroup, "back"));
        d.idle(800);
        assertNull(s.menuGroup);
        d.back();
        d.idle(800);
        d.tap(GameDriver.child(s.menuGroup, "rate"));
        d.idle(800);
        assertNull(s.menuGroup);
        // Rate closes the menu and starts an ACTION_VIEW intent carrying the overlay's rate URL.
        Intent store = Shadows.shadowOf(d.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(LudoGame.instance.overlay.getRateUrl(), store.getDataString());
        d.back();
        d.idle(800);
        d.tap(GameDriver.child(s.menuGroup, "son"));
        d.idle(500);
        // Sound was toggled once just before, and after End the sound preference reads true.
        d.tap(GameDriver.child(s.menuGroup, "end"));
        d.waitFor(() -> GameDriver.screen() instanceof MainMenuScreen, 3000);
        assertTrue(d.activity.getSharedPreferences("ludo-game", 0).getBoolean("sound", false));
    }
}

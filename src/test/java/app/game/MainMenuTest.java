/*
 * Tests the main menu's buttons under Robolectric. These cover opening the Ludo and Snakes &
 * Ladders setup screens with their fade, and the exit dialog with its rate and confirm buttons.
 * They also cover the Load Game prompt that appears when a saved Ludo game is stored in the
 * ludo-game preferences. Each test starts a fresh driver at the menu, taps named actors, then
 * reads the shown texts and static game fields.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import app.level.Lane;
import app.ludo.GameDriver;
import app.ludo.LudoGame;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest
{

    /**
     * Taps a menu button and returns once the setup screen is up. The check after 350 ms catches
     * the fade partway, when the root's alpha is below 0.9.
     */
    private GameDriver openSetup(String button)
    {
        GameDriver d = GameDriver.startToMenu();
        d.tap(GameDriver.named(button));
        d.idle(350);
        assertTrue("the screens fade", LudoGame.uiStage.root.color.a < 0.9f);
        d.waitFor(() -> GameDriver.screen() instanceof ModeScreen, 3000);
        d.idle(600);
        return d;
    }

    @Test
    public void playLudoOpensTheLudoSetup()
    {
        openSetup("ludo");
        List<String> t = GameDriver.texts();
        // turnIndex records which game was chosen: 0 for Ludo, 1 for Snakes & Ladders.
        assertEquals(0, LudoGame.turnIndex);
        for (String s : new String[] { "LUDO", "SELECT MODE", "SELECT PLAYERS", "SELECT COLOR", "SELECT BOARD" })
        {
            assertTrue(s + " in " + t, t.contains(s));
        }
        assertNull("the menu is gone", GameDriver.named("snake"));
        // The fade has finished, so the root is back at full alpha.
        assertEquals(1f, LudoGame.instance.stage.root.color.a, 0.01f);
    }

    @Test
    public void playSnakeOpensTheSnakesSetup()
    {
        openSetup("snake");
        List<String> t = GameDriver.texts();
        assertEquals(1, LudoGame.turnIndex);
        assertTrue(t.toString(), t.contains("SNAKES & LADDERS") && t.contains("SELECT PLAYERS") && t.contains("SELECT COLOR"));
        assertFalse(t.contains("SELECT MODE") || t.contains("SELECT BOARD") || t.contains("LUDO"));
    }

    /**
     * Taps, then waits long enough for a dialog or screen change to settle.
     */
    private void choose(GameDriver d, String button)
    {
        d.tap(GameDriver.named(button));
        d.idle(700);
    }

    /**
     * The exit dialog counts as open only when both of its texts are shown.
     */
    private void assertDialog(boolean open)
    {
        List<String> t = GameDriver.texts();
        assertEquals(t.toString(), open, t.contains("Exit Game ?") && t.contains("Are You Sure ?"));
    }

    @Test
    public void exitDialogNotRateAndYes()
    {
        GameDriver d = GameDriver.startToMenu();
        choose(d, "exit");
        assertDialog(true);
        choose(d, "not");
        assertDialog(false);
        // the menu takes taps again: the back key and the Exit Game button both reopen it
        d.back();
        d.idle(700);
        assertDialog(true);
        // while it is up, the back key and taps on the menu do nothing more
        int children = LudoGame.instance.stage.root.children.size();
        d.back();
        d.tap(GameDriver.named("exit"));
        d.idle(700);
        assertEquals(children, LudoGame.instance.stage.root.children.size());
        assertTrue(GameDriver.screen() instanceof MainMenuScreen);
        assertFalse(d.activity.isFinishing());
        choose(d, "rate");
        assertDialog(false);
        Intent rate = shadowOf(d.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate intent carries the activity's rate URL.
        assertEquals(d.activity.getRateUrl(), rate.getDataString());
        choose(d, "exit");
        assertDialog(true);
        choose(d, "yes");
        // Yes fades the stage out fully and finishes the activity.
        assertEquals(0f, LudoGame.instance.stage.root.color.a, 0.01f);
        assertTrue(d.activity.isFinishing());
    }

    /**
     * Steps stored for each seat's four pieces: 56 is finished and -1 is at home.
     */
    private static final int[][] SAVED = { { 5, -1, 56, -1 }, { -1, 20, -1, 51 } };

    private GameDriver startWithSavedGame()
    {
        // Written before startToMenu so the game finds the save when it starts; commit writes
        // synchronously, so nothing is still pending.
        SharedPreferences.Editor e = RuntimeEnvironment.getApplication().getSharedPreferences("ludo-game", 0).edit();
        e.putBoolean("savinggame", true).putInt("mu", 2).putInt("ms", 0).putInt("saveturn", 1).putInt("saverotate", 2).putInt("savemode", 1);
        for (int r = 0; r < 2; r++)
        {
            for (int c = 0; c < 4; c++)
            {
                e.putInt("savingplayer" + r + "child" + c, SAVED[r][c]);
            }
        }
        e.commit();
        GameDriver d = GameDriver.startToMenu();
        choose(d, "ludo");
        assertTrue(GameDriver.texts().contains("Load Game ?"));
        return d;
    }

    @Test
    public void savedGameAsksLoadGameThenPlayLastRestoresIt()
    {
        GameDriver d = startWithSavedGame();
        choose(d, "close");
        assertFalse(GameDriver.texts().contains("Load Game ?"));
        assertTrue(GameDriver.screen() instanceof MainMenuScreen);
        choose(d, "ludo");
        assertTrue(GameDriver.texts().contains("Load Game ?"));
        d.tap(GameDriver.named("play last"));
        d.waitFor(() -> GameDriver.screen() instanceof LudoScreen, 3000);
        // The stored values come back in the game's statics: two seats, seat 1 to play, and mode 1
        // shown as QUICK MODE.
        assertEquals(2, LudoGame.playerCount);
        assertEquals(2, LudoGame.pieceCountA);
        assertEquals(1, LudoGame.pendingMoves);
        assertEquals(2, LudoGame.diceCounter);
        assertEquals("b2.png", LudoGame.pieceImageNames[0]);
        assertEquals(1, LudoGame.moveCounter);
        assertTrue(GameDriver.texts().contains("QUICK MODE"));
        for (int r = 0; r < 2; r++)
        {
            Lane lane = LudoScreen.players[r];
            for (int c = 0; c < 4; c++)
            {
                assertEquals(SAVED[r][c], lane.cells[c].step);
                // Pieces with a step of 0 or more are out on the board.
                assertEquals(SAVED[r][c] >= 0, lane.cells[c].activated);
            }
        }
        Lane lane = LudoScreen.players[1];
        assertTrue(LudoScreen.players[0].cells[2].completed);
        app.level.PathPoint p = lane.fullPath.get(20);
        // A piece's screen position swaps the path's axes. The path's y sets x from boardMargin,
        // and the path's x counts down from boardTop, each with a small offset within the cell.
        assertEquals(LudoGame.boardMargin + LudoGame.cellSize * (p.y + 0.1f), lane.cells[1].mainImage.x, 0.01f);
        assertEquals(LudoGame.boardTop - LudoGame.cellSize * (p.x + 1.275f), lane.cells[1].mainImage.y, 0.01f);
        // With the saved rotate value 2, the board title is turned 180 degrees.
        assertEquals(180f, LudoScreen.instance.boardTitle.rotation, 0.01f);
        assertFalse("restored once: the next board is a new game", LudoGame.isPaused);
        // The save flag is cleared once the game is loaded.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("ludo-game", 0).getBoolean("savinggame", true));
    }

    @Test
    public void savedGameNewGameOpensTheSetup()
    {
        GameDriver d = startWithSavedGame();
        // New game goes to the setup instead of loading the save.
        d.tap(GameDriver.named("new game"));
        d.waitFor(() -> GameDriver.screen() instanceof ModeScreen, 3000);
        d.idle(600);
        assertTrue(GameDriver.texts().contains("SELECT MODE"));
    }
}

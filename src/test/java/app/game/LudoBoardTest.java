/*
 * Drives whole Ludo rounds through the real screens under Robolectric, using the shared GameDriver
 * to tap, drag, wait and read the stage. Each test calls board() to go from the launcher to a
 * running LudoScreen. It then sets pieces directly with place() and finished(), stores a seeded
 * Random from rolls() in LudoGame.random so the dice give chosen faces, and taps the dice.
 * Assertions read static state on LudoGame and LudoScreen, such as pendingMoves, which these tests
 * use as the seat that is to play, and each Lane's pieces. The Random must be stored before the
 * first tap that rolls.
 */
package app.game;

import static org.junit.Assert.*;

import android.content.SharedPreferences;

import app.level.Lane;
import app.level.PathPoint;
import app.level.Tile;
import app.ludo.GameDriver;
import app.ludo.LudoGame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;

import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Ludo's jobs, played from the launcher through the menu and the setup screen. */
@RunWith(RobolectricTestRunner.class)
public class LudoBoardTest
{
    /**
     * Driver of the running test. It is static so the helpers here and LudoRulesTest, which
     * imports them, share it; each board() call replaces it.
     */
    static GameDriver d;
    /**
     * Design size of the screen; dice positions are checked as fractions of it.
     */
    static final float W = LudoGame.designWidth, H = LudoGame.designHeight;

    /** PLAY LUDO, the setup buttons named (scrolling the setup panel to each), START GAME. */
    static LudoScreen board(String... setup)
    {
        d = GameDriver.startToMenu();
        d.tap(GameDriver.named("ludo"));
        d.waitFor(() -> GameDriver.screen() instanceof ModeScreen, 5000);
        // Gives the setup screen time to settle before its buttons are measured for scrolling.
        d.idle(800);
        pick(setup);
        return start();
    }

    /**
     * Taps each named setup button in order, first scrolling the setup panel so that button lies
     * at the panel's vertical middle.
     */
    static void pick(String... names)
    {
        for (String name : names)
        {
            Actor button = GameDriver.named(name), pane = ((ModeScreen) GameDriver.screen()).spinnerWidget;
            float[] xy = { button.width / 2, button.height / 2 };
            // xy is read back after the call, so from here on it holds the button's centre in
            // stage coordinates.
            button.localToStage(xy);
            // Drags from near the panel's left edge by the gap between the panel's middle and the
            // button's centre. For example, a panel at y 100 with height 400 and a button centre
            // at 120 gives 100 + 200 - 120 = 180.
            d.drag(pane, 5, pane.height / 2, 0, pane.y + pane.height / 2 - xy[1]);
            d.idle(100);
            d.tap(button);
            d.idle(400);
        }
    }

    /**
     * Starts the game with the current setup and returns the board once it is showing.
     */
    static LudoScreen start()
    {
        d.tap(GameDriver.named("ludostart"));
        d.waitFor(() -> GameDriver.screen() instanceof LudoScreen, 5000);
        d.idle(800);
        return (LudoScreen) GameDriver.screen();
    }

    /** A seeded Random whose calls nextInt(bounds[i]) give values[i] in turn (-1: any). */
    static Random rolls(int[] bounds, int... values)
    {
        // Tries seeds 0, 1, 2 and so on until one's first draws match, then returns a fresh Random
        // with that seed so it replays the matched draws from the start. Each fixed value divides
        // the chance by its bound, so two fixed draws of six take about 36 seeds on average. A
        // value outside 0 to bound-1 never matches and the loop never ends, and values must be at
        // least as long as bounds.
        for (long seed = 0; ; seed++)
        {
            Random r = new Random(seed);
            int i = 0;
            // The draw is made before the -1 test, so an unconstrained position still uses one
            // draw and later positions stay aligned.
            while (i < bounds.length && (r.nextInt(bounds[i]) == values[i] || values[i] < 0))
            {
                i++;
            }
            if (i == bounds.length)
            {
                return new Random(seed);
            }
        }
    }

    /**
     * One roll and two rolls. In these tests each roll takes two draws of bound 6, and the second
     * sets the face as value plus one: in the first test, 2 gives lastRoll 3.
     */
    static final int[] TWO = { 6, 6 }, FOUR = { 6, 6, 6, 6 };

    /** Puts a piece out on its track at step. */
    static void place(Tile t, int step)
    {
        t.activated = true;
        t.step = step;
        // The board cell comes from fullPath, so a step past 50 puts the piece in its home column.
        PathPoint p = t.level.fullPath.get(step);
        t.pathX = p.x;
        t.pathY = p.y;
        // sideIndex is 0 when all of a lane's pieces are home, as the dice rules test uses it, so
        // each piece put out adds one.
        t.level.sideIndex++;
        // Runs the lane's same-cell handling for the new position, as a real move would.
        t.level.selectSameCells(t, true);
    }

    /**
     * Marks the given pieces finished at step 56, the last of a 57-cell track, and counts each in
     * moveCount. A piece passed twice is counted twice.
     */
    static void finished(Lane lane, int... cells)
    {
        for (int c : cells)
        {
            lane.cells[c].activated = lane.cells[c].completed = true;
            lane.cells[c].step = 56;
            lane.moveCount++;
        }
    }

    /**
     * Steps of a lane's four pieces; -1 means the piece is at home and not yet out.
     */
    static int[] steps(Lane lane)
    {
        int[] s = new int[4];
        for (int i = 0; i < 4; i++)
        {
            s[i] = lane.cells[i].step;
        }
        return s;
    }


    /**
     * Seat 0 is the person and seat 1 the first computer in these tests.
     */
    static Lane lane(int seat)
    {
        return LudoScreen.players[seat];
    }

    @Test
    public void personTapsTheDiceComputerPlaysAndTheTurnPasses()
    {
        LudoScreen s = board();
        // you roll 3 (nothing out); the computer rolls 6, leaves home, rolls again (2)
        LudoGame.random = rolls(new int[] { 6, 6, 6, 6, 6, 2, 6 }, -1, 2, -1, 5, -1, 1, 1);
        d.tap(GameDriver.named("diceanim"));
        // All pieces are home and the roll is not a six, so nothing can move and the turn passes
        // straight to seat 1.
        d.waitFor(() -> LudoGame.pendingMoves == 1, 3000);
        assertEquals(3, LudoGame.lastRoll);
        // While the computer plays, the dice sits in its corner and cannot be tapped.
        assertEquals(W * 0.606f, s.diceButton.x, 0.01f);
        assertEquals(H * 0.814f, s.diceButton.y, 0.01f);
        assertTrue(s.turnArrowRight.visible && !s.turnArrowLeft.visible);
        assertEquals(Touchable.disabled, s.diceButton.touchable);
        d.waitFor(() -> lane(1).cells[0].step == 0, 5000);
        assertEquals("a six keeps the turn", 1, LudoGame.pendingMoves);
        d.waitFor(() -> LudoGame.pendingMoves == 0, 5000);
        assertEquals(2, lane(1).cells[0].step);
        assertArrayEquals(new int[] { -1, -1, -1, -1 }, steps(lane(0)));
        // The dice is back at the person's corner and can be tapped again.
        assertEquals(W * 0.2575f, s.diceButton.x, 0.01f);
        assertTrue(s.turnArrowLeft.visible && !s.turnArrowRight.visible);
        assertEquals(Touchable.enabled, s.diceButton.touchable);
    }

    @Test
    public void aSixLetsAPieceOutThePersonPicksOneAndASingleMoverGoesByItself()
    {
        LudoScreen s = board();
        Lane you = lane(0);
        // A six for the person, then a 3.
        LudoGame.random = rolls(FOUR, -1, 5, -1, 2);
        d.tap(GameDriver.named("diceanim"));
        d.idle(1500);
        for (Tile t : you.cells)
        {
            // With a six and every piece home, all four are offered, each highlight scaled to 1.
            assertEquals("highlighted", 1f, t.activeImage.scaleX, 0f);
        }
        assertArrayEquals(new int[] { -1, -1, -1, -1 }, steps(you));
        d.tap(you.cells[2].mainImage);
        d.waitFor(() -> s.diceButton.touchable == Touchable.enabled, 3000);
        assertArrayEquals(new int[] { -1, -1, 0, -1 }, steps(you));
        assertEquals(you.fullPath.get(0).x, you.cells[2].pathX);
        // Highlights are cleared once a piece is chosen.
        assertEquals(0f, you.cells[0].activeImage.scaleX, 0f);
        // A six gives another roll, so the turn stays with seat 0.
        assertEquals(0, LudoGame.pendingMoves);
        d.tap(GameDriver.named("diceanim"));
        d.waitFor(() -> LudoGame.pendingMoves == 1, 5000);
        // Only one piece is out, so the 3 moves it from 0 to 3 with no tap, and the turn then
        // passes to seat 1.
        assertArrayEquals(new int[] { -1, -1, 3, -1 }, steps(you));
    }

    @Test
    public void onYourSixTheOtherSeatsPiecesDoNotAnswer()
    {
        board();
        LudoGame.random = rolls(TWO, -1, 5);
        d.tap(GameDriver.named("diceanim"));
        d.idle(1500);
        d.tap(lane(1).cells[0].mainImage);
        d.idle(1500);
        // Seat 1's piece ignores the tap while seat 0 holds the six.
        assertArrayEquals(new int[] { -1, -1, -1, -1 }, steps(lane(1)));
        d.tap(lane(0).cells[0].mainImage);
        d.waitFor(() -> lane(0).cells[0].step == 0, 3000);
    }

    @Test
    public void aLockedPieceOnTheClosingCellWrapsOnASix()
    {
        LudoScreen s = board("modetypequick");
        Lane you = lane(0);
        Tile piece = you.cells[0];
        // Placing at 50 first sets activated and sideIndex; the piece is then moved to step 51 on
        // shortPath, the quick-mode loop.
        place(piece, 50);
        piece.step = 51;
        piece.pathX = you.shortPath.get(51).x;
        piece.pathY = you.shortPath.get(51).y;
        LudoGame.random = rolls(TWO, -1, 5);
        d.tap(GameDriver.named("diceanim"));
        d.idle(1500);
        d.tap(piece.mainImage);
        // 51 + 6 = 57, which wraps round the 52-cell loop to step 5 instead of entering the home
        // column.
        d.waitFor(() -> piece.step == 5 && s.diceButton.touchable == Touchable.enabled, 5000);
        assertEquals(you.shortPath.get(5).x, piece.pathX);
        assertEquals(you.shortPath.get(5).y, piece.pathY);
    }

    @Test
    public void quickModeCirclesTheLoopUntilACaptureOpensTheLock()
    {
        LudoScreen s = board("modetypequick");
        Lane you = lane(0), cpu = lane(1);
        Tile piece = you.cells[0];
        place(piece, 48);
        place(cpu.cells[0], 27);// the cell after your start
        // No capture yet, so the lane is still locked.
        assertTrue(you.lockSprite.visible);
        // Two rolls of 5.
        LudoGame.random = rolls(FOUR, -1, 4, -1, 4);
        d.tap(GameDriver.named("diceanim"));
        d.waitFor(() -> piece.pathY == 6, 3000);// past its home column's entry
        assertEquals(14, piece.pathX);
        assertEquals(51, piece.step);
        // 48 + 5 = 53 wraps to step 1 on the loop, where the computer's piece stands, so it is
        // sent home and the lock opens.
        d.waitFor(() -> cpu.cells[0].step == -1 && s.diceButton.touchable == Touchable.enabled, 8000);
        assertEquals(1, piece.step);
        assertTrue(you.autoMove);
        assertFalse(you.lockSprite.visible);
        // Put back at 48 on fullPath. With the lock open the same roll of 5 now runs to step 53,
        // inside the home column.
        piece.step = 48;
        piece.pathX = you.fullPath.get(48).x;
        piece.pathY = you.fullPath.get(48).y;
        d.tap(GameDriver.named("diceanim"));
        d.waitFor(() -> LudoGame.pendingMoves == 1, 5000);
        assertEquals(53, piece.step);
        assertEquals(you.fullPath.get(53).x, piece.pathX);
        assertEquals(7, piece.pathY);
    }

    @Test
    public void aCaptureSendsThePieceHomeStepByStepButNotOnASafeSquare()
    {
        LudoScreen s = board();
        Lane you = lane(0), cpu = lane(1);
        place(you.cells[0], 10);
        place(you.cells[1], 18);
        place(cpu.cells[0], 40);// your step 14
        place(cpu.cells[1], 47);// a star: your step 21
        // A roll of 4, then a roll of 3.
        LudoGame.random = rolls(FOUR, -1, 3, -1, 2);
        d.tap(GameDriver.named("diceanim"));
        d.idle(1500);
        d.tap(you.cells[0].mainImage);
        Tile caught = cpu.cells[0];
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        // The add runs on every poll, so seen collects each step the caught piece passes on its
        // way back from 40. -1 is only ever added at the end, so the && stops the wait just when
        // it reaches home.
        d.waitFor(() -> seen.add(caught.step) && caught.step == -1, 8000);
        // More than 15 distinct steps shows the piece walked back cell by cell instead of jumping.
        assertTrue(seen.toString(), seen.size() > 15);// back along its track
        assertEquals(14, you.cells[0].step);
        d.waitFor(() -> s.diceButton.touchable == Touchable.enabled, 3000);
        assertFalse(caught.activated);
        d.idle(300);
        assertEquals(caught.startX, caught.mainImage.x, 0.01f);
        assertEquals(caught.startY, caught.mainImage.y, 0.01f);
        assertEquals("a capture keeps the turn", 0, LudoGame.pendingMoves);
        d.tap(GameDriver.named("diceanim"));
        d.idle(1500);
        // 18 + 3 = 21, the star under the computer's piece, so nothing is captured and the two
        // share the cell.
        d.tap(you.cells[1].mainImage);
        d.waitFor(() -> LudoGame.pendingMoves == 1, 5000);
        assertEquals(21, you.cells[1].step);
        assertEquals(47, cpu.cells[1].step);
        assertEquals(0.8f, cpu.cells[1].scale, 0.001f);// the two share the cell
        assertEquals(0.8f, you.cells[1].scale, 0.001f);
    }

    @Test
    public void aCapturedPieceComesBackToTheSpotItStartedOn()
    {
        board();
        Tile caught = lane(1).cells[0];
        // The piece's home position, read before anything moves it.
        float homeX = caught.mainImage.x, homeY = caught.mainImage.y;
        place(lane(0).cells[0], 10);
        place(caught, 40);// your step 14
        LudoGame.random = rolls(TWO, -1, 3);
        d.tap(GameDriver.named("diceanim"));
        d.waitFor(() -> caught.step == -1, 8000);
        d.idle(1000);
        assertEquals(homeX, caught.mainImage.x, 0.01f);
        assertEquals(homeY, caught.mainImage.y, 0.01f);
    }

    @Test
    public void finishingRanksTheSeatAndTheResultDialogEndsTheRound()
    {
        // cpu2 gives three seats.
        LudoScreen s = board("cpu2");
        assertEquals(3, LudoScreen.players.length);
        Lane you = lane(0);
        finished(you, 1, 2, 3);
        // The last unfinished piece at 52 needs the roll of 4 to reach 56.
        place(you.cells[0], 52);
        LudoGame.random = rolls(TWO, -1, 3);
        d.tap(GameDriver.named("diceanim"));
        d.waitFor(() -> you.hidden == 1, 5000);
        assertEquals(0.35f, you.cells[0].mainImage.scaleX, 0f);
        // The fourth finished piece is drawn at index 3 of the finished row at 0.35 of a cell, so
        // x = yOffset + cellSize * 1.05.
        assertEquals(you.yOffset + LudoGame.cellSize * 0.35f * 3, you.cells[0].mainImage.x, 0.01f);
        assertTrue(you.inactive);
        assertTrue(GameDriver.texts().contains("1"));
        assertTrue(s.endGameButton.visible && ((Container) s.endGameButton.userObject).visible);
        // the turn goes round the seats still playing
        d.waitFor(() -> LudoGame.pendingMoves == 2, 20000);
        // Once seat 2 has played, the turn goes to seat 1 and the finished seat 0 is skipped.
        d.waitFor(() -> LudoGame.pendingMoves != 2, 20000);
        assertEquals(1, LudoGame.pendingMoves);
        d.tap(s.endGameButton);
        d.waitFor(() -> s.resultGroup != null, 2000);
        d.idle(800);
        List<String> texts = GameDriver.texts();
        assertTrue(texts.toString(), texts.contains("YOU WON"));
        int t = texts.indexOf("Total Matches");
        // Each number follows its label: the match count, then You Win and the win count.
        assertEquals("1", texts.get(t + 1));
        assertEquals("You Win", texts.get(t + 2));
        assertEquals("1", texts.get(t + 3));
        d.tap(GameDriver.child(s.resultGroup, "replay"));
        d.waitFor(() -> GameDriver.screen() != s, 3000);
        d.idle(500);
        LudoScreen s2 = (LudoScreen) GameDriver.screen();
        // Replay keeps the seat count but brings every piece home.
        assertEquals(3, LudoScreen.players.length);
        assertArrayEquals(new int[] { -1, -1, -1, -1 }, steps(lane(0)));
        assertFalse(s2.endGameButton.visible);
        // one seat left: the result shows by itself
        lane(1).inactive = true;
        lane(1).hidden = LudoScreen.rankCounter = 1;
        finished(lane(0), 1, 2, 3);
        place(lane(0).cells[0], 52);
        LudoGame.random = rolls(TWO, -1, 3);
        d.tap(GameDriver.named("diceanim"));
        d.waitFor(() -> s2.resultGroup != null, 5000);
        d.idle(800);
        texts = GameDriver.texts();
        assertTrue(texts.toString(), texts.contains("CPU 1 WON"));
        t = texts.indexOf("Total Matches");
        // The match count reaches 2 while the person's wins stay at 1.
        assertEquals("2", texts.get(t + 1));
        assertEquals("1", texts.get(t + 3));
        d.tap(GameDriver.child(s2.resultGroup, "home"));
        d.waitFor(() -> GameDriver.screen() instanceof MainMenuScreen, 3000);
    }

    @Test
    public void backOpensTheEndDialogWithBackRateSoundAndEnd()
    {
        LudoScreen s = board();
        d.tap(GameDriver.named("back"));
        d.idle(800);
        assertTrue(s.dialogOpen && GameDriver.texts().contains("Do You Want To End Round ?"));
        d.tap(GameDriver.child(s.endDialogGroup, "back"));
        d.idle(800);
        // The dialog's back button closes it and drops its group.
        assertNull(s.endDialogGroup);
        assertFalse(s.dialogOpen);
        // The device back key reopens the dialog.
        d.back();
        d.idle(800);
        Actor sound = GameDriver.named("son");
        // Three taps turn mute on, off and on. The icon is grey when muted and white otherwise,
        // compared by the red channel.
        for (boolean off : new boolean[] { true, false, true })
        {
            d.tap(sound);
            d.idle(400);
            assertEquals(off, LudoGame.soundMuted);
            float grey = (off ? Color.GRAY : Color.WHITE).r;
            assertEquals(grey, ((Container) sound.userObject).actor.color.r, 0f);
        }
        // Rate starts a view intent and closes the dialog.
        d.tap(GameDriver.child(s.endDialogGroup, "rate"));
        d.idle(800);
        assertEquals(android.content.Intent.ACTION_VIEW, Shadows.shadowOf(d.activity).getNextStartedActivity().getAction());
        assertNull(s.endDialogGroup);
        d.back();
        d.idle(800);
        d.tap(GameDriver.child(s.endDialogGroup, "end"));
        d.waitFor(() -> GameDriver.screen() instanceof MainMenuScreen, 3000);
        // The last toggle left sound muted, and after leaving, the sound preference reads true.
        assertTrue(d.activity.getSharedPreferences("ludo-game", 0).getBoolean("sound", false));
    }

    @Test
    public void theEndDialogKeepsTapsFromTheDiceAfterSound()
    {
        LudoScreen s = board();
        d.back();
        d.idle(800);
        // Tapping the sound toggle inside the dialog must not let later taps reach the board.
        d.tap(GameDriver.child(s.endDialogGroup, "son"));
        d.idle(400);
        d.tap(s.diceButton);
        d.idle(1500);
        // startCell[1] is still 0, so no roll was recorded.
        assertEquals("no roll", 0, lane(0).startCell[1]);
        assertTrue(s.dialogOpen && s.endDialogGroup != null);
    }

    @Test
    public void leavingSavesTheGameAndPlayLastRestoresIt()
    {
        // Challenge mode with the second colour.
        board("modetypechallenge", "color2");
        place(lane(0).cells[1], 20);
        finished(lane(0), 3);
        place(lane(1).cells[0], 5);
        d.back();
        d.idle(800);
        d.tap(GameDriver.child(((LudoScreen) GameDriver.screen()).endDialogGroup, "end"));
        d.waitFor(() -> GameDriver.screen() instanceof MainMenuScreen, 3000);
        SharedPreferences prefs = d.activity.getSharedPreferences("ludo-game", 0);
        // The save stores the mode (2 for challenge), the colour choice (2), and each piece's step
        // under savingplayer, seat, child, piece.
        assertTrue(prefs.getBoolean("savinggame", false));
        assertEquals(2, prefs.getInt("savemode", -1));
        assertEquals(2, prefs.getInt("saverotate", -1));
        assertEquals(20, prefs.getInt("savingplayer0child1", -1));
        d.idle(600);
        d.tap(GameDriver.named("ludo"));
        d.idle(800);
        d.tap(GameDriver.named("play last"));
        d.waitFor(() -> GameDriver.screen() instanceof LudoScreen, 3000);
        d.idle(500);
        // The piece saved at 56 comes back completed and drawn at 0.35.
        assertArrayEquals(new int[] { -1, 20, -1, 56 }, steps(lane(0)));
        assertArrayEquals(new int[] { 5, -1, -1, -1 }, steps(lane(1)));
        assertEquals(lane(0).fullPath.get(20).y, lane(0).cells[1].pathY);
        assertTrue(lane(0).cells[3].completed);
        assertEquals(0.35f, lane(0).cells[3].mainImage.scaleX, 0f);
        assertEquals(0, LudoGame.pendingMoves);
        // moveCounter holds the mode: 2 for challenge.
        assertEquals(2, LudoGame.moveCounter);
        assertEquals("b2.png", LudoGame.pieceImageNames[0]);
        assertTrue(GameDriver.texts().contains("CHALLENGE MODE"));
        // a new round after that starts fresh
        d.back();
        d.idle(800);
        d.tap(GameDriver.child(((LudoScreen) GameDriver.screen()).endDialogGroup, "end"));
        d.waitFor(() -> GameDriver.screen() instanceof MainMenuScreen, 3000);
        d.idle(600);
        d.tap(GameDriver.named("ludo"));
        d.idle(800);
        d.tap(GameDriver.named("new game"));
        d.waitFor(() -> GameDriver.screen() instanceof ModeScreen, 3000);
        d.idle(800);
        // Starts from the setup's defaults.
        start();
        assertArrayEquals(new int[] { -1, -1, -1, -1 }, steps(lane(0)));
        assertArrayEquals(new int[] { -1, -1, -1, -1 }, steps(lane(1)));
        // The mode is back to 0 and every piece is home.
        assertEquals(0, LudoGame.moveCounter);
    }
}

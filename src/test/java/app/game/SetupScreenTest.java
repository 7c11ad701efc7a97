/*
 * Robolectric tests that drive the setup screen the way a player would, through GameDriver. Every
 * test first calls open(), which taps a game on the main menu, waits for ModeScreen and stores it
 * in s. The helpers below use d and s, so they only work after that call. The tests tap named
 * buttons and check the static LudoGame fields the screen writes, plus where its tick and
 * highlight actors move. Two tests then press START GAME and check that the Ludo or Snakes board
 * reflects those choices.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ludo.GameDriver;
import app.ludo.LudoGame;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The setup screen (ModeScreen) reached from the main menu, for Ludo and Snakes & Ladders. */
@RunWith(RobolectricTestRunner.class)
public class SetupScreenTest
{
    /**
     * Design size, used to turn the screen's fractional offsets into expected coordinates, e.g.
     * the colour tick at button.x - W * 0.025.
     */
    static final float W = LudoGame.designWidth, H = LudoGame.designHeight;
    GameDriver d;
    ModeScreen s;

    void open(String game)
    {
        d = GameDriver.startToMenu();
        d.tap(GameDriver.named(game));
        // waitFor polls for up to 3000 ms. The extra 600 ms of idle frames lets the new screen
        // finish entering before its fields are read.
        d.waitFor(() -> GameDriver.screen() instanceof ModeScreen, 3000);
        d.idle(600);
        s = (ModeScreen) GameDriver.screen();
    }

    Actor tap(String name)
    {
        Actor actor = GameDriver.named(name);
        d.tap(actor);
        // The 300 ms idle lets the tap's handlers and actions run before the caller asserts on
        // their effects.
        d.idle(300);
        return actor;
    }

    /** Swipes the option panel upward from its empty right margin, showing what lies lower. */
    void scroll(float dy)
    {
        // The drag starts at x = 0.96 W, y = 20 on spinnerWidget and moves by dy vertically only.
        d.drag(s.spinnerWidget, W * 0.96f, 20, 0, dy);
        d.idle(100);
    }

    ActorTouchListener ticks()
    {
        // The first listener on panelGroup is the ActorTouchListener that owns the seat and colour
        // tick labels; the cast fails if another listener is registered first.
        return (ActorTouchListener) s.panelGroup.listeners.get(0);
    }

    /** The user tick is ActorTouchListener.cpuLabel, the computer tick its playerCountLabel. */
    void assertSeats(String why, int people, int cpus)
    {
        // Both counts are joined into one string so a failure shows the whole seating, e.g. "2 0"
        // against "1 1".
        assertEquals(why, people + " " + cpus, LudoGame.pieceCountA + " " + LudoGame.pieceCountB);
        // Only y is compared, within 0.01, because each tick is meant to sit on the row of the
        // button for its count.
        assertEquals(why, GameDriver.named("user" + people).y, ticks().cpuLabel.y, 0.01f);
        assertEquals(why, GameDriver.named("cpu" + cpus).y, ticks().playerCountLabel.y, 0.01f);
    }

    static Texture texture(Image image)
    {
        // Follows the image's drawable to its texture so tests can use assertSame against the
        // asset manager's instance.
        return image.drawable.region.texture;
    }

    @Test
    public void modeButtonsSetTheModeMoveTheTickHighlightAndChangeTheRuleText()
    {
        open("ludo");
        String[] names = {"Classic", "Quick", "Challenge"};
        String[] rules = {"Simply Play", "Must kill at least", "Must kill 1 opponent token"};
        String[] more = {"", "1 opponent token", "2 same color Token forms a Joint Token."};
        // Visits Quick, Challenge, then Classic, so Classic is checked only after another mode has
        // been selected.
        for (int n : new int[] {1, 2, 0})
        {
            Actor button = tap("modetype" + names[n]);
            assertEquals(n, LudoGame.moveCounter);
            assertEquals(button.x + " " + button.y, s.tickButton.x + " " + s.tickButton.y);
            for (Image b : s.modeButtons)
            {
                // The selected button keeps full red (1) and the others are dimmed to 0.5. The
                // same holds for the caption actor held in each button's Container userObject.
                float bright = b == button ? 1f : 0.5f;
                assertEquals(bright, b.color.r, 0.001f);
                assertEquals(bright, ((Container) b.userObject).actor.color.r, 0.001f);
            }
            assertTrue(GameDriver.texts().contains(rules[n]));
            assertTrue(s.hiddenButton.text.toString().startsWith(more[n]));
            // Only Classic (n = 0) leaves the extra rule line empty; the other modes put text in
            // hiddenButton.
            assertEquals(n == 0, s.hiddenButton.text.toString().isEmpty());
        }
    }

    @Test
    public void playerButtonsKeepTwoToFourSeatsAndMoveBothTicks()
    {
        open("snake");
        // The snake setup starts with one person and one computer.
        assertSeats("default", 1, 1);
        // Zero computers with one person would leave a single seat, so the person count is raised
        // to 2.
        tap("cpu0");
        assertSeats("one person alone gets a second", 2, 0);
        tap("user4");
        assertSeats("four people", 4, 0);
        // Four people plus two computers would exceed four seats, so the person count drops to 2.
        tap("cpu2");
        assertSeats("two computers leave room for two people", 2, 2);
    }

    @Test
    public void seatCountRulesKeepTheTappedCountAndTwoToFourSeats()
    {
        open("ludo");
        // Covers every starting seating a people + b computers with 2 to 4 seats. The inner loop's
        // condition skips totals under two. Each state is forced directly into the statics and the
        // tick labels rather than reached by taps.
        for (int a = 1; a <= 4; a++)
        {
            for (int b = 0; a + b <= 4; b++)
            {
                for (int n = 0; n < 8 && a + b >= 2; n++)
                {
                    boolean user = n < 4;
                    // n = 0..3 maps to user1..user4 and n = 4..7 maps to cpu0..cpu3.
                    int tapped = user ? n + 1 : n - 4;
                    LudoGame.pieceCountA = a;
                    LudoGame.pieceCountB = b;
                    ticks().cpuLabel.y = GameDriver.named("user" + a).y;
                    ticks().playerCountLabel.y = GameDriver.named("cpu" + b).y;
                    String name = (user ? "user" : "cpu") + tapped;
                    // Runs the same action a tap on that button would queue, but synchronously, so
                    // no idle is needed.
                    new OptionChangeAction(ticks(), GameDriver.named(name)).run();
                    // the other count moves only as far as 2..4 seats need
                    int other = Math.max(2 - tapped, Math.min(4 - tapped, user ? b : a));
                    // Example: from 1+1, tapping cpu0 gives other = max(2 - 0, min(4 - 0, 1)) = 2,
                    // so the result is 2 people and 0 computers. From 3+1, tapping user4 gives
                    // max(-2, min(0, 1)) = 0 computers.
                    assertSeats(a + "+" + b + " then " + name, user ? tapped : other, user ? other : tapped);
                }
            }
        }
    }

    @Test
    public void colourButtonsRotateTheSeatsAndMoveTheTick()
    {
        open("ludo");
        // The colour buttons lie below the first view, so the panel is scrolled before they are
        // tapped.
        scroll(700);
        // The playerOrder value expected for each colour index c.
        int[] order = {0, 2, 1, 3};
        for (int n : new int[] {3, 1, 2, 0})
        {
            Actor button = tap("color" + n);
            assertEquals(n, LudoGame.diceCounter);
            for (int seat = 0; seat < 4; seat++)
            {
                // Seat s gets colour (s + n) % 4. For n = 3, seat 0 shows b3.png and seat 1 shows
                // b0.png.
                int c = (seat + n) % 4;
                assertEquals("b" + c + ".png", LudoGame.pieceImageNames[seat]);
                assertSame(LudoGame.playerColors[c], LudoGame.pieceColors[seat]);
                assertEquals(order[c], LudoGame.playerOrder[seat]);
            }
            // The colour tick sits 0.025 W left of the tapped button.
            assertEquals(button.x - W * 0.025f, ticks().colorLabel.x, 0.01f);
        }
    }

    @Test
    public void boardButtonsMoveTheTickAndTheLudoBoardShowsTheChosenBoard()
    {
        open("ludo");
        // Two scrolls bring the board buttons into reach.
        scroll(700);
        scroll(700);
        for (int n : new int[] {4, 0})
        {
            Actor button = tap("board" + n + ".png");
            assertEquals("board" + n + ".png", LudoGame.boardName);
            // confirmButton acts as the board tick: 0.035 W left of and 0.08 H above the chosen
            // board button.
            assertEquals(button.x - W * 0.035f, s.confirmButton.x, 0.01f);
            assertEquals(button.y + H * 0.08f, s.confirmButton.y, 0.01f);
        }
        tap("board2.png");
        tap("ludostart");
        d.waitFor(() -> GameDriver.screen() instanceof LudoScreen, 2000);
        LudoScreen game = (LudoScreen) GameDriver.screen();
        // assertSame requires the Ludo screen to show the very Texture instance the asset manager
        // loaded for board2.png.
        assertSame(s.assets.get("ludo/board2.png", Texture.class), texture(game.boardTitle));
    }

    @Test
    public void startGameOpensLudoWithTheChosenSeatsModeAndColour()
    {
        open("ludo");
        tap("modetypeChallenge");
        tap("user2");
        scroll(700);
        tap("color1");
        tap("ludostart");
        d.waitFor(() -> GameDriver.screen() instanceof LudoScreen, 2000);
        d.idle(300);
        LudoScreen game = (LudoScreen) GameDriver.screen();
        // user2 plus the default single computer gives three players, and Challenge is mode index
        // 2.
        assertEquals(3, LudoScreen.players.length);
        assertEquals(2, LudoGame.moveCounter);
        assertTrue(GameDriver.texts().containsAll(Arrays.asList("YOU", "PLAYER 1", "CPU", "CHALLENGE MODE")));
        // color1 rotates the colours so seat 0, the person, gets b1.png.
        assertSame(s.assets.get("ludo/b1.png", Texture.class), texture(game.playerButtons[0]));
    }

    @Test
    public void startGameOpensSnakesAndLaddersWithTheChosenSeatsAndColour()
    {
        open("snake");
        // cpu3 with the default single person fills four seats. The snake setup reaches color3
        // here without scrolling.
        tap("cpu3");
        tap("color3");
        tap("ludostart");
        d.waitFor(() -> GameDriver.screen() instanceof GameScreen2, 2000);
        d.idle(300);
        GameScreen2 game = (GameScreen2) GameDriver.screen();
        assertEquals(4, game.pieces.length);
        assertTrue(GameDriver.texts().containsAll(Arrays.asList("YOU", "CPU 1", "CPU 2", "CPU 3")));
        assertSame(s.assets.get("ludo/b3.png", Texture.class), texture(game.tokenImages[0]));
    }

    @Test
    public void backButtonAndBackKeyReturnToTheMainMenu()
    {
        open("ludo");
        tap("back");
        d.waitFor(() -> GameDriver.screen() instanceof MainMenuScreen, 2000);
        d.idle(600);
        tap("snake");
        d.waitFor(() -> GameDriver.screen() instanceof ModeScreen, 2000);
        d.idle(600);
        // Both the on-screen back button and the system back key return to the menu. The final
        // check shows the back key does not close the activity.
        d.back();
        d.waitFor(() -> GameDriver.screen() instanceof MainMenuScreen, 2000);
        d.idle(600);
        assertTrue(GameDriver.texts().containsAll(Arrays.asList("PLAY LUDO", "PLAY SNAKE", "EXIT GAME")));
        assertTrue(!d.activity.isFinishing());
    }
}

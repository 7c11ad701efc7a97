/*
 * Runs the app under Robolectric and acts for a user in tests. start builds and sets up the
 * launcher activity. idle and waitFor advance the main looper's clock so that posted work runs.
 * tap, drag and back turn stage positions and key codes into Android events sent through that
 * activity. The static helpers walk the game stage, then the ui stage, depth first: they find
 * actors by name, read the label texts that show and check visibility up the parent chain. tap,
 * drag and back need start or startToMenu first, since they use the activity it stores.
 */
package app.ludo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app as a person would: starts the launcher activity, lets time pass on the main
 * looper, taps actors through the screen and presses the back key.
 */
public class GameDriver
{
    /**
     * Filled only by start; a driver made with new has a null controller and activity, so its tap,
     * drag and back fail.
     */
    public ActivityController<AndroidLauncher> controller;
    public AndroidLauncher activity;

    public static GameDriver start()
    {
        GameDriver driver = new GameDriver();
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // activity is resumed when start returns.
        driver.controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        driver.activity = driver.controller.get();
        return driver;
    }

    /** Starts the app and waits for the main menu. */
    public static GameDriver startToMenu()
    {
        GameDriver driver = start();
        // Times are looper time: waitFor advances Robolectric's clock rather than sleeping, so the
        // 10 s limit costs no real 10 seconds.
        driver.waitFor(() -> LudoGame.instance.screen instanceof app.game.MainMenuScreen, 10000);
        driver.idle(600);
        return driver;
    }

    public void idle(long millis)
    {
        // Advances the main looper's clock by millis and runs every task that falls due in that
        // span, including tasks those tasks post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets time pass in 50 ms steps until the condition holds; fails after maxMillis. */
    public void waitFor(BooleanSupplier condition, long maxMillis)
    {
        // Checks before each 50 ms step, so a condition that is already true costs no time; the
        // time advanced is maxMillis rounded up to a multiple of 50, e.g. 120 gives steps at 0, 50
        // and 100, 150 ms in all.
        for (long t = 0; t < maxMillis; t += 50)
        {
            if (condition.getAsBoolean())
            {
                return;
            }
            idle(50);
        }
        // One last check after the final step, so a condition reached during it still passes; with
        // maxMillis of 0 or less this is the only check.
        if (!condition.getAsBoolean())
        {
            throw new AssertionError("condition not reached in " + maxMillis + " ms");
        }
    }

    /** Taps the centre of an actor through the activity's touch input. */
    public void tap(Actor actor)
    {
        tapAt(actor, actor.width / 2, actor.height / 2);
    }

    /** Taps a point given in the actor's own coordinates. */
    public void tapAt(Actor actor, float localX, float localY)
    {
        float[] xy = { localX, localY };
        // xy is read after these calls, so they are relied on to rewrite it in place: local
        // coordinates become stage units, then screen pixels, which is what the activity's touch
        // handling takes.
        actor.localToStage(xy);
        actor.getStage().viewport.toScreen(xy);
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp, a zero-length press at a single point; the last
        // argument is the meta state.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0);
        activity.dispatchTouchEvent(down);
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, xy[0], xy[1], 0);
        activity.dispatchTouchEvent(up);
        // recycle returns both events to Android's pool once they are dispatched, so neither may
        // be used afterwards.
        down.recycle();
        up.recycle();
    }

    public void back()
    {
        // Sends both halves of a press; Activity.dispatchKeyEvent hands them on to onKeyDown and
        // onKeyUp.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Every actor on the game's stage and the ui stage, depth first. */
    public static List<Actor> actors()
    {
        List<Actor> all = new ArrayList<>();
        collect(LudoGame.instance.stage.root, all);
        collect(LudoGame.uiStage.root, all);
        return all;
    }

    private static void collect(Actor actor, List<Actor> all)
    {
        all.add(actor);
        // A Container's held actor is visited before any children the Container has as a Group.
        if (actor instanceof Container && ((Container) actor).actor != null)
        {
            collect(((Container) actor).actor, all);
        }
        if (actor instanceof Group)
        {
            // Walks a copy of the children, so a change to the group's list during the walk does
            // not disturb the iteration.
            for (Actor child : new ArrayList<>(((Group) actor).children))
            {
                collect(child, all);
            }
        }
    }

    /** The child of the group with this name, or null. */
    public static Actor child(Group group, String name)
    {
        for (Actor a : group.children)
        {
            // Direct children only, with no visibility check, unlike named; a child whose name is
            // null never matches, and a null name argument throws.
            if (name.equalsIgnoreCase(a.name))
            {
                return a;
            }
        }
        return null;
    }

    /** The visible actor with this name (Actor.name), or null. */
    public static Actor named(String name)
    {
        for (Actor actor : actors())
        {
            // The first visible match in actors() order wins, game stage before ui stage and
            // parents before children; hidden actors with the same name are passed over.
            if (name.equalsIgnoreCase(actor.name) && shown(actor))
            {
                return actor;
            }
        }
        return null;
    }

    /** Texts of the labels that show, captions included. */
    public static List<String> texts()
    {
        List<String> texts = new ArrayList<>();
        texts(LudoGame.instance.stage.root, texts);
        texts(LudoGame.uiStage.root, texts);
        return texts;
    }

    private static void texts(Actor actor, List<String> texts)
    {
        // An invisible actor prunes its whole subtree, the same rule that shown applies along the
        // parent chain.
        if (!actor.visible)
        {
            return;
        }
        if (actor instanceof Label)
        {
            // Trimmed, so a label holding only spaces adds an empty string rather than nothing.
            texts.add(((Label) actor).text.toString().trim());
        }
        if (actor instanceof Container && ((Container) actor).actor != null)
        {
            texts(((Container) actor).actor, texts);
        }
        if (actor instanceof Group)
        {
            for (Actor child : new ArrayList<>(((Group) actor).children))
            {
                texts(child, texts);
            }
        }
    }

    /** Visible along its whole parent chain (a caption's Label is shown through its container). */
    public static boolean shown(Actor actor)
    {
        // Walks up to the actor that has no parent; an actor attached to no group counts as shown
        // if it is visible itself.
        for (Actor a = actor; a != null; a = a.parent)
        {
            if (!a.visible)
            {
                return false;
            }
        }
        return true;
    }

    public static Object screen()
    {
        return LudoGame.instance.screen;
    }

    /** Presses a point of an actor (its own coordinates), drags by (dx, dy) stage units in five moves, lets go. */
    public void drag(Actor actor, float localX, float localY, float dx, float dy)
    {
        float[] start = { localX, localY };
        actor.localToStage(start);
        long now = SystemClock.uptimeMillis();
        int action = MotionEvent.ACTION_DOWN;
        // Each step's action is set at the end of the step before: step 0 sends down, steps 1 to 5
        // move, step 6 lets go. Positions are min(step, 5)/5 of the offset, so with dx 100 they
        // are 0, 20, 40, 60, 80, 100, and 100 again for the release.
        for (int step = 0; step <= 6; step++)
        {
            // The offset is added in stage units before toScreen, so the distance on screen
            // depends on the viewport's scale.
            float[] xy = { start[0] + dx * Math.min(step, 5) / 5, start[1] + dy * Math.min(step, 5) / 5 };
            actor.getStage().viewport.toScreen(xy);
            // All events share the down time; event times advance 16 ms a step, from now to now +
            // 96 for the release.
            MotionEvent event = MotionEvent.obtain(now, now + step * 16, action, xy[0], xy[1], 0);
            activity.dispatchTouchEvent(event);
            event.recycle();
            action = step < 5 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
        }
    }
}

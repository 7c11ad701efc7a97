/*
 * Follows one app launch: the loading screen slides four tiles in from 1.1 × designWidth while its
 * progress bar tracks the asset manager's progress, then it switches to the main menu. The loop
 * advances 16 ms frames, at most 200 of them. While loading is incomplete, it checks that progress
 * and bar position never decrease and that barX = startX + progress × width, within half a unit.
 * The menu's three labels and the named ludo button are then checked.
 */
package app.ludo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.game.GameScreen;
import app.game.MainMenuScreen;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
    @Test
    public void loadingScreenFillsItsBarThenOpensTheMainMenu()
    {
        GameDriver driver = GameDriver.start();
        GameScreen loading = (GameScreen) GameDriver.screen();
        // four tiles start off screen to the right and slide in
        List<Actor> tiles = new java.util.ArrayList<>(loading.rootGroup.children.subList(0, 4));
        for (Actor tile : tiles)
        {
            assertEquals(LudoGame.designWidth * 1.1f, tile.x, 0.01f);
        }
        float startX = loading.progressBar.startX;
        float lastProgress = -1;
        float lastBarX = -1;
        int steps = 0;
        while (GameDriver.screen() == loading && steps++ < 200)
        {
            float progress = loading.assets.getProgress();
            // Once progress reaches 1 the bar is no longer checked, since the screen may switch at
            // any frame after that.
            if (progress < 1f)
            {
                assertTrue(progress >= lastProgress);
                assertEquals(startX + progress * loading.progressBar.width, loading.progressBar.barX, 0.5f);
                assertTrue(loading.progressBar.barX >= lastBarX);
                lastProgress = progress;
                lastBarX = loading.progressBar.barX;
            }
            driver.idle(16);
        }
        assertTrue("the bar moved", lastProgress > 0f);
        for (Actor tile : tiles)
        {
            assertTrue(tile.x < LudoGame.designWidth);
        }
        assertTrue(GameDriver.screen() instanceof MainMenuScreen);
        driver.idle(600);
        List<String> texts = GameDriver.texts();
        assertTrue(texts.toString(), texts.contains("PLAY LUDO"));
        assertTrue(texts.contains("PLAY SNAKE"));
        assertTrue(texts.contains("EXIT GAME"));
        assertNotNull(GameDriver.named("ludo"));
    }
}

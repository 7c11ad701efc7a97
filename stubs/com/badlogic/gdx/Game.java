/* Stand-in for libGDX's Game: an application listener that hands its calls on to the current screen. */
package com.badlogic.gdx;

public abstract class Game
{
    /** the current screen */
    public Screen screen;

    private int width;
    private int height;

    public abstract void create();

    public void dispose()
    {
        if (screen != null)
        {
            screen.hide();
        }
    }

    /** Hides the old screen, shows the new one and sizes it. */
    public void setScreen(Screen screen)
    {
        if (this.screen != null)
        {
            this.screen.hide();
        }
        this.screen = screen;
        if (this.screen != null)
        {
            this.screen.show();
            // Sizes the screen from the last resize call, 0 by 0 before any, unlike libGDX, which
            // reads the size from Gdx.graphics.
            this.screen.resize(width, height);
        }
    }

    public void render(float delta)
    {
        if (screen != null)
        {
            screen.render(delta);
        }
    }

    public void resize(int width, int height)
    {
        this.width = width;
        this.height = height;
        if (screen != null)
        {
            screen.resize(width, height);
        }
    }

    public void pause()
    {
        if (screen != null)
        {
            screen.pause();
        }
    }

    public void resume()
    {
        if (screen != null)
        {
            screen.resume();
        }
    }
}

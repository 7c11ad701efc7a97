/* Stand-in for libGDX's Game (obfuscated name c.b.a.d_2): an application listener that hands its calls on to the current screen. */
package c.b.a;

public abstract class d_2
{
    /** the current screen */
    public m a;

    private int width;
    private int height;

    /** create() */
    public abstract void a();

    /** dispose() */
    public void b()
    {
        if (a != null)
        {
            a.g();
        }
    }

    /** setScreen(screen): hides the old screen, shows the new one and sizes it. */
    public void a(m screen)
    {
        if (a != null)
        {
            a.g();
        }
        a = screen;
        if (a != null)
        {
            a.show();
            a.b(width, height);
        }
    }

    public void render(float delta)
    {
        if (a != null)
        {
            a.a(delta);
        }
    }

    public void resize(int width, int height)
    {
        this.width = width;
        this.height = height;
        if (a != null)
        {
            a.b(width, height);
        }
    }

    public void pause()
    {
        if (a != null)
        {
            a.pause();
        }
    }

    public void resume()
    {
        if (a != null)
        {
            a.resume();
        }
    }
}

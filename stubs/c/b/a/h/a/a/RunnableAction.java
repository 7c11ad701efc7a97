/* Stand-in for libGDX's scene2d RunnableAction: runs its Runnable once. */
package c.b.a.h.a.a;

public class RunnableAction extends c.b.a.h.a.a_2
{
    public Runnable runnable;
    private boolean ran;

    @Override
    public boolean act(float delta)
    {
        if (!ran)
        {
            ran = true;
            if (runnable != null)
            {
                runnable.run();
            }
        }
        return true;
    }

    @Override
    public void restart()
    {
        ran = false;
    }
}

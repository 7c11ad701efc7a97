/* Stand-in for libGDX's scene2d TemporalAction: runs over d seconds, eased by the interpolation f (null = linear). */
package c.b.a.h.a.a;

public abstract class TemporalAction extends c.b.a.h.a.a_2
{
    /** duration in seconds. */
    public float d;
    /** interpolation, null = linear. */
    public c.b.a.g.r f;
    protected float time;
    protected boolean began, complete;

    @Override
    public boolean act(float delta)
    {
        if (complete)
        {
            return true;
        }
        if (!began)
        {
            begin();
            began = true;
        }
        time += delta;
        complete = time >= d;
        float percent = complete ? 1f : time / d;
        if (f != null)
        {
            percent = f.apply(percent);
        }
        update(percent);
        if (complete)
        {
            end();
        }
        return complete;
    }

    /** Called on the first act: captures the start values. */
    protected void begin()
    {
    }

    /** Applies the eased progress (0 at the start, 1 at the end). */
    protected abstract void update(float percent);

    /** Called once after the last update. */
    protected void end()
    {
    }

    @Override
    public void restart()
    {
        time = 0f;
        began = false;
        complete = false;
    }
}

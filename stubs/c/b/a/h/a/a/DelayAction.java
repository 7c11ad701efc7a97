/* Stand-in for libGDX's scene2d DelayAction: just waits duration seconds. */
package c.b.a.h.a.a;

public class DelayAction extends c.b.a.h.a.a_2
{
    public float duration;
    private float time;

    @Override
    public boolean act(float delta)
    {
        if (time < duration)
        {
            time += delta;
        }
        return time >= duration;
    }

    @Override
    public void restart()
    {
        time = 0f;
    }
}

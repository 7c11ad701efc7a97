/* Stand-in for libGDX's scene2d AlphaAction (obfuscated name c.b.a.h.a.a.a_2): moves the actor's colour alpha to a target. */
package c.b.a.h.a.a;

public class a_2 extends TemporalAction
{
    private float start, end;

    /** setAlpha: the target alpha. */
    public void c(float alpha)
    {
        end = alpha;
    }

    @Override
    protected void begin()
    {
        if (a != null)
        {
            start = a.s_2.a;
        }
    }

    @Override
    protected void update(float percent)
    {
        if (a != null)
        {
            a.s_2.a = start + (end - start) * percent;
        }
    }
}

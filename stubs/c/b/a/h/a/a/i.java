/* Stand-in for libGDX's scene2d RotateByAction (obfuscated name c.b.a.h.a.a.i): turns the actor by k degrees. */
package c.b.a.h.a.a;

public class i extends TemporalAction
{
    /** amount in degrees. */
    public float k;
    private float lastPercent;

    @Override
    protected void begin()
    {
        lastPercent = 0f;
    }

    @Override
    protected void update(float percent)
    {
        if (a != null)
        {
            a.rotation += k * (percent - lastPercent);
        }
        lastPercent = percent;
    }
}

/* Stand-in for libGDX's scene2d ScaleToAction (obfuscated name c.b.a.h.a.a.k): moves the actor's scale to a target. */
package c.b.a.h.a.a;

public class k extends TemporalAction
{
    private float startX, startY, endX, endY;

    public void setScale(float x, float y)
    {
        endX = x;
        endY = y;
    }

    @Override
    protected void begin()
    {
        if (a != null)
        {
            startX = a.p;
            startY = a.q;
        }
    }

    @Override
    protected void update(float percent)
    {
        if (a != null)
        {
            a.p = startX + (endX - startX) * percent;
            a.q = startY + (endY - startY) * percent;
        }
    }
}

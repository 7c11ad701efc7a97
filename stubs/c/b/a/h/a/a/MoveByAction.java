/* Stand-in for libGDX's scene2d MoveByAction: moves the actor by an amount. */
package c.b.a.h.a.a;

public class MoveByAction extends TemporalAction
{
    private float amountX, amountY, lastPercent;

    public void setAmount(float dx, float dy)
    {
        amountX = dx;
        amountY = dy;
    }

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
            float step = percent - lastPercent;
            a.b(a.j + amountX * step, a.k + amountY * step);
        }
        lastPercent = percent;
    }
}

/* Stand-in for libGDX's scene2d MoveToAction: moves the actor to a position. */
package c.b.a.h.a.a;

public class MoveToAction extends TemporalAction
{
    private float startX, startY, endX, endY;

    public void setPosition(float x, float y)
    {
        endX = x;
        endY = y;
    }

    @Override
    protected void begin()
    {
        if (a != null)
        {
            startX = a.j;
            startY = a.k;
        }
    }

    @Override
    protected void update(float percent)
    {
        if (a != null)
        {
            a.b(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
        }
    }
}

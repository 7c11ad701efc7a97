/* Stand-in for libGDX's scene2d MoveByAction: moves the actor by an amount. */
package com.badlogic.gdx.scenes.scene2d.actions;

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
        if (actor != null)
        {
            float step = percent - lastPercent;
            actor.setPosition(actor.x + amountX * step, actor.y + amountY * step);
        }
        lastPercent = percent;
    }
}

/* Stand-in for libGDX's scene2d ScaleToAction: moves the actor's scale to a target. */
package com.badlogic.gdx.scenes.scene2d.actions;

public class ScaleToAction extends TemporalAction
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
        if (actor != null)
        {
            startX = actor.scaleX;
            startY = actor.scaleY;
        }
    }

    @Override
    protected void update(float percent)
    {
        if (actor != null)
        {
            actor.scaleX = startX + (endX - startX) * percent;
            actor.scaleY = startY + (endY - startY) * percent;
        }
    }
}

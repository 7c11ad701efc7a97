/* Stand-in for libGDX's scene2d MoveToAction: moves the actor to a position. */
package com.badlogic.gdx.scenes.scene2d.actions;

public class MoveToAction extends TemporalAction
{
    private float startX, startY, endX, endY;

    /**
     * Takes no alignment, unlike libGDX, where one can choose which point of the actor is moved.
     */
    public void setPosition(float x, float y)
    {
        endX = x;
        endY = y;
    }

    @Override
    protected void begin()
    {
        if (actor != null)
        {
            startX = actor.x;
            startY = actor.y;
        }
    }

    @Override
    protected void update(float percent)
    {
        if (actor != null)
        {
            actor.setPosition(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
        }
    }
}

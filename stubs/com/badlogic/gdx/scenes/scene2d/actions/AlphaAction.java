/* Stand-in for libGDX's scene2d AlphaAction: moves the actor's colour alpha to a target. */
package com.badlogic.gdx.scenes.scene2d.actions;

public class AlphaAction extends TemporalAction
{
    private float start, end;

    /** The target alpha. */
    public void setAlpha(float alpha)
    {
        end = alpha;
    }

    @Override
    protected void begin()
    {
        if (actor != null)
        {
            // Always the actor's own colour; libGDX's AlphaAction can fade a separately set Color
            // instead.
            start = actor.color.a;
        }
    }

    @Override
    protected void update(float percent)
    {
        if (actor != null)
        {
            actor.color.a = start + (end - start) * percent;
        }
    }
}

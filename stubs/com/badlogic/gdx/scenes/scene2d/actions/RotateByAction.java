/* Stand-in for libGDX's scene2d RotateByAction: turns the actor by amount degrees. */
package com.badlogic.gdx.scenes.scene2d.actions;

public class RotateByAction extends TemporalAction
{
    /** In degrees. */
    public float amount;
    private float lastPercent;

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
            actor.rotation += amount * (percent - lastPercent);
        }
        lastPercent = percent;
    }
}

/* Stand-in for libGDX's scene2d RotateByAction (obfuscated name c.b.a.h.a.a.i): turns the actor by k degrees. */
package com.badlogic.gdx.scenes.scene2d.actions;

public class RotateByAction extends TemporalAction
{
    /** amount in degrees. */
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

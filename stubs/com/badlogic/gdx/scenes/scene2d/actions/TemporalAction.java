/* Stand-in for libGDX's scene2d TemporalAction: runs over d seconds, eased by the interpolation f (null = linear). */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

public abstract class TemporalAction extends Action
{
    /** In seconds. */
    public float duration;
    /** Null = linear. */
    public Interpolation interpolation;
    protected float time;
    protected boolean began, complete;

    @Override
    public boolean act(float delta)
    {
        if (complete)
        {
            return true;
        }
        if (!began)
        {
            begin();
            began = true;
        }
        time += delta;
        complete = time >= duration;
        float percent = complete ? 1f : time / duration;
        if (interpolation != null)
        {
            percent = interpolation.apply(percent);
        }
        // No reverse option; libGDX's TemporalAction can pass 1 - percent to update to play
        // backwards.
        update(percent);
        if (complete)
        {
            end();
        }
        return complete;
    }

    /** Called on the first act: captures the start values. */
    protected void begin()
    {
    }

    /** Applies the eased progress (0 at the start, 1 at the end). */
    protected abstract void update(float percent);

    /** Called once after the last update. */
    protected void end()
    {
    }

    @Override
    public void restart()
    {
        time = 0f;
        began = false;
        complete = false;
    }
}

/* Stand-in for libGDX's scene2d DelayAction: just waits duration seconds. */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class DelayAction extends Action
{
    /**
     * No wrapped action; libGDX's DelayAction runs one once the wait is over.
     */
    public float duration;
    private float time;

    @Override
    public boolean act(float delta)
    {
        if (time < duration)
        {
            time += delta;
        }
        return time >= duration;
    }

    @Override
    public void restart()
    {
        time = 0f;
    }
}

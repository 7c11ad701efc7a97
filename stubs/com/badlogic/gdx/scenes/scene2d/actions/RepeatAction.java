/* Stand-in for libGDX's scene2d RepeatAction: runs its action count times, or forever when count is -1. */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class RepeatAction extends Action
{
    /** -1 = forever. */
    public int count;
    public Action action;
    private int executed;

    @Override
    public void setActor(Actor actor)
    {
        if (action != null)
        {
            action.setActor(actor);
        }
        super.setActor(actor);
    }

    @Override
    public boolean act(float delta)
    {
        // There is no finish() here; libGDX's RepeatAction can be told to stop after the current
        // pass.
        if (executed == count || action == null)
        {
            return true;
        }
        if (action.act(delta))
        {
            if (actor == null)
            {
                return true;
            }
            if (count > 0)
            {
                executed++;
            }
            if (executed == count)
            {
                return true;
            }
            action.restart();
        }
        return actor == null;
    }

    @Override
    public void restart()
    {
        executed = 0;
        if (action != null)
        {
            action.restart();
        }
    }
}

/* Stand-in for libGDX's scene2d ParallelAction: runs its actions together until all are done. */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public class ParallelAction extends Action
{
    public Array<Action> actions = new Array<>();
    private boolean complete;

    public void addAction(Action action)
    {
        actions.add(action);
        if (actor != null)
        {
            action.setActor(actor);
        }
    }

    /** Passes the actor on to every action. */
    @Override
    public void setActor(Actor actor)
    {
        for (int n = 0; n < actions.size; n++)
        {
            actions.get(n).setActor(actor);
        }
        super.setActor(actor);
    }

    @Override
    public boolean act(float delta)
    {
        if (complete)
        {
            return true;
        }
        complete = true;
        for (int n = 0; n < actions.size; n++)
        {
            Action action = actions.get(n);
            if (action.actor != null && !action.act(delta))
            {
                complete = false;
            }
            if (actor == null)
            {
                return true;
            }
        }
        return complete;
    }

    @Override
    public void restart()
    {
        complete = false;
        for (int n = 0; n < actions.size; n++)
        {
            actions.get(n).restart();
        }
    }
}

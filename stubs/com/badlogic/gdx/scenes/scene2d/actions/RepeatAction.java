/* Stand-in for libGDX's scene2d RepeatAction: runs its action count times, or forever when count is -1. */
package com.badlogic.gdx.scenes.scene2d.actions;

public class RepeatAction extends com.badlogic.gdx.scenes.scene2d.Action
{
    /** -1 = forever. */
    public int count;
    public com.badlogic.gdx.scenes.scene2d.Action action;
    private int executed;

    @Override
    public void setActor(com.badlogic.gdx.scenes.scene2d.Actor actor)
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

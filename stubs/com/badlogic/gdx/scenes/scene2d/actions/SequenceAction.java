/* Stand-in for libGDX's scene2d SequenceAction: runs its actions one after another. */
package com.badlogic.gdx.scenes.scene2d.actions;

public class SequenceAction extends ParallelAction
{
    private int index;

    @Override
    public boolean act(float delta)
    {
        if (index >= actions.size)
        {
            return true;
        }
        if (actions.get(index).act(delta))
        {
            if (actor == null)
            {
                return true;
            }
            index++;
            return index >= actions.size;
        }
        // libGDX returns false here, but this stub returns true if the actor was removed while the
        // current action is unfinished.
        return actor == null;
    }

    @Override
    public void restart()
    {
        super.restart();
        index = 0;
    }
}

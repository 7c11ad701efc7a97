/* Stand-in for libGDX's scene2d RunnableAction: runs its Runnable once. */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class RunnableAction extends Action
{
    public Runnable runnable;
    private boolean ran;

    @Override
    public boolean act(float delta)
    {
        if (!ran)
        {
            ran = true;
            // A null runnable is skipped; libGDX's RunnableAction would throw a
            // NullPointerException.
            if (runnable != null)
            {
                runnable.run();
            }
        }
        return true;
    }

    @Override
    public void restart()
    {
        ran = false;
    }
}

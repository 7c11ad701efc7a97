/* Stand-in for libGDX's scene2d Action: a step run by its actor every frame. */
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action
{
    /** The actor this action runs on. */
    public Actor actor;

    public void setActor(Actor actor)
    {
        // Only the actor is kept; libGDX also sets a missing target to it.
        this.actor = actor;
    }

    /** Advances the action by delta seconds; true once it is done. */
    public abstract boolean act(float delta);

    /** Puts the action back to its starting state. */
    public void restart()
    {
    }
}

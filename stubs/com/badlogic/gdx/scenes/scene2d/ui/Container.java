/* Stand-in for libGDX's scene2d.ui Container: an actor wrapping one child (a Label in practice); no layout. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Container extends Actor
{
    /** The wrapped actor. */
    public Actor actor;

    public Container(Actor actor)
    {
        // Not added as a child, unlike libGDX's Container.
        this.actor = actor;
    }

    /** Steps its own actions, then the wrapped actor's. */
    @Override
    public void act(float delta)
    {
        super.act(delta);
        if (actor != null)
        {
            actor.act(delta);
        }
    }
}

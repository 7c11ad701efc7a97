/* Stand-in for libGDX's scene2d Group: an actor holding ordered children (last = front). */
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

public class Group extends Actor
{
    public final List<Actor> children = new ArrayList<>();

    public Group()
    {
    }

    /** Appends, taking the actor out of its old parent first. */
    public void addActor(Actor actor)
    {
        insert(null, 0, actor);
    }

    /** Puts actor just behind before (appends when before is not a child). */
    public void addActorBefore(Actor before, Actor actor)
    {
        insert(before, 0, actor);
    }

    /** Puts actor just in front of after (appends when after is not a child). */
    public void addActorAfter(Actor after, Actor actor)
    {
        insert(after, 1, actor);
    }

    /** Takes the actor out of its old parent, then puts it at the neighbour's index plus shift, or last. */
    private void insert(Actor neighbour, int shift, Actor actor)
    {
        if (actor.parent != null)
        {
            actor.parent.removeActor(actor);
        }
        int index = children.indexOf(neighbour);
        children.add(index < 0 ? children.size() : index + shift, actor);
        actor.parent = this;
    }

    /** Takes a child out; false when it is not a child. */
    public boolean removeActor(Actor actor)
    {
        if (!children.remove(actor))
        {
            return false;
        }
        actor.parent = null;
        return true;
    }

    public void clearChildren()
    {
        for (Actor child : children)
        {
            child.parent = null;
        }
        children.clear();
    }

    @Override
    public Actor hit(float x, float y, boolean touchable)
    {
        if (touchable && this.touchable == Touchable.disabled)
        {
            return null;
        }
        if (!visible)
        {
            return null;
        }
        float[] point = new float[2];
        for (int n = children.size() - 1; n >= 0; n--)
        {
            Actor child = children.get(n);
            point[0] = x;
            point[1] = y;
            child.parentToLocal(point);
            Actor hit = child.hit(point[0], point[1], touchable);
            if (hit != null)
            {
                return hit;
            }
        }
        return super.hit(x, y, touchable);
    }

    /** Steps its own actions, then every child's (those present when the frame began). */
    @Override
    public void act(float delta)
    {
        super.act(delta);
        for (Actor child : new ArrayList<>(children))
        {
            child.act(delta);
        }
    }
}

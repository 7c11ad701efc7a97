/* Stand-in for libGDX's scene2d Group (obfuscated name c.b.a.h.a.e): an actor holding ordered children (last = front). */
package c.b.a.h.a;

import java.util.ArrayList;
import java.util.List;

public class e extends b_2
{
    public final List<b_2> children = new ArrayList<>();

    public e()
    {
    }

    /** addActor: appends, taking the actor out of its old parent first. */
    public void b(b_2 actor)
    {
        insert(null, 0, actor);
    }

    /** addActorBefore: puts actor just behind before (appends when before is not a child). */
    public void b(b_2 before, b_2 actor)
    {
        insert(before, 0, actor);
    }

    /** addActorAfter: puts actor just in front of after (appends when after is not a child). */
    public void a(b_2 after, b_2 actor)
    {
        insert(after, 1, actor);
    }

    /** Takes the actor out of its old parent, then puts it at the neighbour's index plus shift, or last. */
    private void insert(b_2 neighbour, int shift, b_2 actor)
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
    public boolean removeActor(b_2 actor)
    {
        if (!children.remove(actor))
        {
            return false;
        }
        actor.parent = null;
        return true;
    }

    /** clearChildren. */
    public void A()
    {
        for (b_2 child : children)
        {
            child.parent = null;
        }
        children.clear();
    }

    /** hit. */
    public b_2 a(float x, float y, boolean touchable)
    {
        return hit(x, y, touchable);
    }

    @Override
    public b_2 hit(float x, float y, boolean touchable)
    {
        if (touchable && g == c.b.a.h.a.i.disabled)
        {
            return null;
        }
        if (!h_3)
        {
            return null;
        }
        float[] point = new float[2];
        for (int n = children.size() - 1; n >= 0; n--)
        {
            b_2 child = children.get(n);
            point[0] = x;
            point[1] = y;
            child.parentToLocal(point);
            b_2 hit = child.hit(point[0], point[1], touchable);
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
        for (b_2 child : new ArrayList<>(children))
        {
            child.act(delta);
        }
    }
}

/* Stand-in for libGDX's scene2d Actor (obfuscated name c.b.a.h.a.b_2): position, size, transform, colour, actions, listeners and hit testing; draws nothing. */
package c.b.a.h.a;

import java.util.ArrayList;
import java.util.List;

public class b_2
{
    /** actions. */
    public c.b.a.i.a<a_2> e = new c.b.a.i.a<>();
    /** name. */
    public String f_3;
    /** touchable. */
    public c.b.a.h.a.i g = c.b.a.h.a.i.enabled;
    /** visible. */
    public boolean h_3 = true;
    /** x, y, width, height. */
    public float j, k, l, m;
    /** originX, originY. */
    public float n_2, o;
    /** scaleX, scaleY. */
    public float p = 1f, q = 1f;
    /** color (own instance). */
    public c.b.a.e.a_2 s_2 = new c.b.a.e.a_2(1f, 1f, 1f, 1f);
    /** userObject. */
    public Object t_2;
    /** Degrees, counter-clockwise, around the origin. */
    public float rotation;
    public c.b.a.h.a.e parent;
    public final List<c.b.a.h.a.g> listeners = new ArrayList<>();
    /** Set on a stage's root group only; getStage() walks up to it. */
    h ownerStage;

    /** addAction. */
    public void a(a_2 action)
    {
        action.a(this);
        e.add(action);
    }

    /** addListener (once). */
    public void a(c.b.a.h.a.g listener)
    {
        if (!listeners.contains(listener))
        {
            listeners.add(listener);
        }
    }

    /** setUserObject. */
    public void a(Object userObject)
    {
        t_2 = userObject;
    }

    /** setPosition. */
    public void b(float x, float y)
    {
        j = x;
        k = y;
    }

    /** setRotation. */
    public void c(float degrees)
    {
        rotation = degrees;
    }

    /** setSize. */
    public void c(float width, float height)
    {
        l = width;
        m = height;
    }

    /** setY. */
    public void d(float y)
    {
        k = y;
    }

    /** clearActions. */
    public void o()
    {
        List<a_2> old = new ArrayList<>();
        for (int n = 0; n < e.b; n++)
        {
            old.add(e.get(n));
        }
        e.clear();
        for (a_2 action : old)
        {
            action.a((b_2) null);
        }
    }

    /** clearListeners. */
    public void p()
    {
        listeners.clear();
    }

    /** getHeight. */
    public float r()
    {
        return m;
    }

    /** getWidth. */
    public float s()
    {
        return l;
    }

    /** getX. */
    public float t()
    {
        return j;
    }

    /** getY. */
    public float u()
    {
        return k;
    }

    /** isVisible. */
    public boolean v()
    {
        return h_3;
    }

    /** remove: takes the actor out of its parent. */
    public void w()
    {
        if (parent != null)
        {
            parent.removeActor(this);
        }
    }

    /** Steps the actions by delta seconds and drops the finished ones. Works on a copy, so actions may clear
     *  the actions or remove the actor meanwhile. */
    public void act(float delta)
    {
        if (e.b == 0)
        {
            return;
        }
        a_2[] current = new a_2[e.b];
        for (int n = 0; n < current.length; n++)
        {
            current[n] = e.get(n);
        }
        for (a_2 action : current)
        {
            if (!e.contains(action))
            {
                continue;
            }
            if (action.act(delta) && e.removeValue(action))
            {
                action.a((b_2) null);
            }
        }
    }

    /** The deepest actor at (x, y) in this actor's coordinates, or null. */
    public b_2 hit(float x, float y, boolean touchable)
    {
        if (touchable && g != c.b.a.h.a.i.enabled)
        {
            return null;
        }
        if (!h_3)
        {
            return null;
        }
        return x >= 0 && x < l && y >= 0 && y < m ? this : null;
    }

    public h getStage()
    {
        b_2 top = this;
        while (top.parent != null)
        {
            top = top.parent;
        }
        return top.ownerStage;
    }

    /** Parent coordinates to this actor's coordinates, in place (position, scale, rotation around the origin). */
    public void parentToLocal(float[] xy)
    {
        float tox = xy[0] - j - n_2;
        float toy = xy[1] - k - o;
        if (rotation != 0f)
        {
            double rad = Math.toRadians(rotation);
            float cos = (float) Math.cos(rad);
            float sin = (float) Math.sin(rad);
            float rx = tox * cos + toy * sin;
            float ry = -tox * sin + toy * cos;
            tox = rx;
            toy = ry;
        }
        xy[0] = tox / p + n_2;
        xy[1] = toy / q + o;
    }

    /** This actor's coordinates to its parent's, in place: the inverse of parentToLocal. */
    public void localToParent(float[] xy)
    {
        float tox = (xy[0] - n_2) * p;
        float toy = (xy[1] - o) * q;
        if (rotation != 0f)
        {
            double rad = Math.toRadians(rotation);
            float cos = (float) Math.cos(rad);
            float sin = (float) Math.sin(rad);
            float rx = tox * cos - toy * sin;
            float ry = tox * sin + toy * cos;
            tox = rx;
            toy = ry;
        }
        xy[0] = tox + n_2 + j;
        xy[1] = toy + o + k;
    }

    /** This actor's coordinates to the stage's (through every ancestor, the root included), in place. */
    public void localToStage(float[] xy)
    {
        for (b_2 actor = this; actor != null; actor = actor.parent)
        {
            actor.localToParent(xy);
        }
    }

    /** Stage coordinates to this actor's, in place: the inverse of localToStage. */
    public void stageToLocal(float[] xy)
    {
        if (parent != null)
        {
            parent.stageToLocal(xy);
        }
        parentToLocal(xy);
    }
}

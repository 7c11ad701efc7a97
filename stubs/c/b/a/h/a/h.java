/* Stand-in for libGDX's scene2d Stage (obfuscated name c.b.a.h.a.h): a root group seen through a viewport; touch-down reaches the hit actor's listeners, then its parents'; a drag scrolls the scroll pane under the touch. Draws nothing. */
package c.b.a.h.a;

public class h extends c.b.a.g_2
{
    /** viewport. */
    public c.b.a.i.c.a_2 b_4;
    /** batch. */
    public com.badlogic.gdx.graphics.g2d.SpriteBatch c_3;
    /** ownsBatch. */
    public boolean d;
    /** root. */
    public c.b.a.h.a.e e;
    /** The actor hit by the last touch-down and the stage y the touch has reached since. */
    private b_2 dragTarget;
    private float dragY;

    public h()
    {
        this(new c.b.a.i.c.a_2(720f, 1280f));
    }

    public h(c.b.a.i.c.a_2 viewport)
    {
        b_4 = viewport;
        c_3 = new com.badlogic.gdx.graphics.g2d.SpriteBatch();
        d = true;
        e = new c.b.a.h.a.e();
        e.ownerStage = this;
    }

    /** act(): one frame, the application's last frame time capped at 1/30 s (1/60 s without an application). */
    public void h()
    {
        float delta = b.a.d.a.v.i == null ? 1f / 60f : Math.min(b.a.d.a.v.i.getDeltaTime(), 1f / 30f);
        act(delta);
    }

    public void act(float delta)
    {
        e.act(delta);
    }

    /** clear(): the root loses its actions, listeners and children. */
    public void i()
    {
        e.o();
        e.p();
        e.A();
    }

    /** draw(): nothing is drawn. */
    public void j()
    {
    }

    /** The deepest touchable actor at a stage point, or null. */
    public b_2 hit(float stageX, float stageY, boolean touchable)
    {
        float[] point = {stageX, stageY};
        e.parentToLocal(point);
        return e.hit(point[0], point[1], touchable);
    }

    /** touchDown: screen pixels through the viewport, hit the root, then notify the hit actor and its parents. */
    @Override
    public boolean a(int screenX, int screenY, int pointer, int button)
    {
        float[] point = {screenX, screenY};
        b_4.toStage(point);
        b_2 target = hit(point[0], point[1], true);
        dragTarget = target;
        dragY = point[1];
        if (target == null)
        {
            return false;
        }
        f event = new f();
        boolean handled = false;
        for (b_2 actor = target; actor != null; actor = actor.parent)
        {
            if (actor.listeners.isEmpty())
            {
                continue;
            }
            float[] local = {point[0], point[1]};
            actor.stageToLocal(local);
            for (c.b.a.h.a.g listener : new java.util.ArrayList<>(actor.listeners))
            {
                if (listener.a(event, local[0], local[1], pointer, button))
                {
                    handled = true;
                }
            }
        }
        return handled;
    }

    /** touchDragged: the first scroll pane holding the touched actor scrolls by the drag's stage y. */
    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer)
    {
        float[] point = {screenX, screenY};
        b_4.toStage(point);
        for (b_2 actor = dragTarget; actor != null; actor = actor.parent)
        {
            if (actor instanceof c.b.a.h.a.b.h)
            {
                ((c.b.a.h.a.b.h) actor).scrollBy(point[1] - dragY);
                dragY = point[1];
                return true;
            }
        }
        return false;
    }
}

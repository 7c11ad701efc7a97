/* Stand-in for libGDX's scene2d ParallelAction: runs its actions together until all are done. */
package c.b.a.h.a.a;

public class ParallelAction extends c.b.a.h.a.a_2
{
    /** actions. */
    public c.b.a.i.a<c.b.a.h.a.a_2> d = new c.b.a.i.a<>();
    private boolean complete;

    public void addAction(c.b.a.h.a.a_2 action)
    {
        d.add(action);
        if (a != null)
        {
            action.a(a);
        }
    }

    /** setActor: passes the actor on to every action. */
    @Override
    public void a(c.b.a.h.a.b_2 actor)
    {
        for (int n = 0; n < d.b; n++)
        {
            d.get(n).a(actor);
        }
        super.a(actor);
    }

    @Override
    public boolean act(float delta)
    {
        if (complete)
        {
            return true;
        }
        complete = true;
        for (int n = 0; n < d.b; n++)
        {
            c.b.a.h.a.a_2 action = d.get(n);
            if (action.a != null && !action.act(delta))
            {
                complete = false;
            }
            if (a == null)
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
        for (int n = 0; n < d.b; n++)
        {
            d.get(n).restart();
        }
    }
}

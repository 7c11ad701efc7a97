/* Stand-in for libGDX's scene2d RepeatAction: runs its action count times, or forever when count is -1. */
package c.b.a.h.a.a;

public class RepeatAction extends c.b.a.h.a.a_2
{
    /** -1 = forever. */
    public int count;
    public c.b.a.h.a.a_2 action;
    private int executed;

    @Override
    public void a(c.b.a.h.a.b_2 actor)
    {
        if (action != null)
        {
            action.a(actor);
        }
        super.a(actor);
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
            if (a == null)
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
        return a == null;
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

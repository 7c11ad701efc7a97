/* Stand-in for libGDX's scene2d SequenceAction (obfuscated name c.b.a.h.a.a.l): runs its actions d one after another. */
package c.b.a.h.a.a;

public class l extends ParallelAction
{
    private int index;

    @Override
    public boolean act(float delta)
    {
        if (index >= d.b)
        {
            return true;
        }
        if (d.get(index).act(delta))
        {
            if (a == null)
            {
                return true;
            }
            index++;
            return index >= d.b;
        }
        return a == null;
    }

    @Override
    public void restart()
    {
        super.restart();
        index = 0;
    }
}

/* Stand-in for libGDX's scene2d.ui Container (obfuscated name c.b.a.h.a.b.b_2): an actor wrapping one child (a Label in practice); no layout. */
package c.b.a.h.a.b;

public class b_2 extends c.b.a.h.a.b_2
{
    /** The wrapped actor. */
    public c.b.a.h.a.b_2 E;

    public b_2(c.b.a.h.a.b_2 actor)
    {
        this.E = actor;
    }

    /** Steps its own actions, then the wrapped actor's. */
    @Override
    public void act(float delta)
    {
        super.act(delta);
        if (E != null)
        {
            E.act(delta);
        }
    }
}

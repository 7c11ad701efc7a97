/* Stand-in for libGDX's scene2d.ui ScrollPane (obfuscated name c.b.a.h.a.b.h): a group holding its widget; no scrolling. */
package c.b.a.h.a.b;

public class h extends c.b.a.h.a.e
{
    public c.b.a.h.a.b_2 widget;
    /** Scroll options, stored only. */
    public boolean oa, pa, wa, xa;

    public h(c.b.a.h.a.b_2 widget)
    {
        this.widget = widget;
        if (widget != null)
        {
            b(widget);
        }
    }
}

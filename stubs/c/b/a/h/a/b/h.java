/* Stand-in for libGDX's scene2d.ui ScrollPane (obfuscated name c.b.a.h.a.b.h): a group holding its widget,
   laid out with the widget's top at its own top, scrolled vertically by a drag, hit only inside its bounds. */
package c.b.a.h.a.b;

public class h extends c.b.a.h.a.e
{
    public c.b.a.h.a.b_2 widget;
    /** Scroll options, stored only. */
    public boolean oa, pa, wa, xa;
    /** How far the widget is scrolled up from showing its top, 0 to widget height - own height. */
    public float amountY;

    public h(c.b.a.h.a.b_2 widget)
    {
        this.widget = widget;
        if (widget != null)
        {
            b(widget);
        }
    }

    /** Scrolls by a drag of deltaY (y up: a drag upward shows what lies lower), kept within the widget. */
    public void scrollBy(float deltaY)
    {
        amountY = Math.max(0f, Math.min(amountY + deltaY, widget.m - m));
        layout();
    }

    /** Places the widget: its top at the pane's top, raised by the scroll amount. */
    public void layout()
    {
        widget.k = m - widget.m + Math.max(0f, Math.min(amountY, widget.m - m));
    }

    @Override
    public void act(float delta)
    {
        layout();
        super.act(delta);
    }

    @Override
    public c.b.a.h.a.b_2 hit(float x, float y, boolean touchable)
    {
        if (x < 0 || x >= l || y < 0 || y >= m)
        {
            return null;
        }
        return super.hit(x, y, touchable);
    }
}

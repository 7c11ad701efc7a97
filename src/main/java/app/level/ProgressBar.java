package app.level;

/**
 * The loading bar: an image that slides right from startX as the assets load
 * (barX = startX + progress * width).
 */
public class ProgressBar extends c.b.a.h.a.b.c_2
{
    public float startX;
    public float barX;

    public ProgressBar(c.b.a.h.a.e group, c.b.a.e.n texture, float x, float y, float w, float h)
    {
        super(texture);
        startX = x;
        barX = x;
        b.a.d.a.v.place(group, this, x, y, w, h, true, c.b.a.h.a.i.disabled);
    }
}

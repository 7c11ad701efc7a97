/* Stand-in for libGDX's scene2d.ui Image (obfuscated name c.b.a.h.a.b.c_2): an actor showing a drawable; draws nothing. */
package c.b.a.h.a.b;

public class c_2 extends c.b.a.h.a.b_2
{
    public c.b.a.h.a.c.j drawable;
    public boolean flipX, flipY;

    /** Sized to the texture, like libGDX's Image(Texture). */
    public c_2(c.b.a.e.n texture)
    {
        this.drawable = new c.b.a.h.a.c.j(new c.b.a.e.a.k(texture));
        c(texture.width, texture.height);
    }

    /** setDrawable. */
    public void a(c.b.a.h.a.c.j drawable)
    {
        this.drawable = drawable;
    }
}

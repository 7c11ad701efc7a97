/* Stand-in for libGDX's scene2d.utils TextureRegionDrawable (obfuscated name c.b.a.h.a.c.j): holds a texture region. */
package c.b.a.h.a.c;

public class j
{
    public c.b.a.e.a.k region;

    public j(c.b.a.e.a.k region)
    {
        this.region = region;
    }
}

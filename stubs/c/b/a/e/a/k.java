/* Stand-in for libGDX's TextureRegion (obfuscated name c.b.a.e.a.k): a whole texture as a region. */
package c.b.a.e.a;

public class k
{
    public c.b.a.e.n texture;

    public k(c.b.a.e.n texture)
    {
        this.texture = texture;
    }
}

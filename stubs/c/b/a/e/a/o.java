/* Stand-in for libGDX's TextureRegion under its second obfuscated name (c.b.a.e.a.o): a whole texture as a region, used for the dice frames. */
package c.b.a.e.a;

public class o
{
    public c.b.a.e.n texture;

    public o(c.b.a.e.n texture)
    {
        this.texture = texture;
    }
}

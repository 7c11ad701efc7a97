/* Stand-in for libGDX's Color (obfuscated name c.b.a.e.a_2): four float components and a few presets. */
package c.b.a.e;

public class a_2
{
    /** White. */
    public static final a_2 c_3 = new a_2(1f, 1f, 1f, 1f);
    /** Grey. */
    public static final a_2 e = new a_2(0.5f, 0.5f, 0.5f, 1f);
    /** Dark grey. */
    public static final a_2 f = new a_2(0.25f, 0.25f, 0.25f, 1f);
    /** A light tint for buttons (light grey). */
    public static final a_2 s = new a_2(0.75f, 0.75f, 0.75f, 1f);

    public float r, g, b, a;

    /** From a packed 0xRRGGBBAA value. */
    public a_2(int rgba8888)
    {
        r = ((rgba8888 >>> 24) & 0xff) / 255f;
        g = ((rgba8888 >>> 16) & 0xff) / 255f;
        b = ((rgba8888 >>> 8) & 0xff) / 255f;
        a = (rgba8888 & 0xff) / 255f;
    }

    public a_2(float r, float g, float b, float a)
    {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    /** set(other). */
    public void b(a_2 other)
    {
        r = other.r;
        g = other.g;
        b = other.b;
        a = other.a;
    }
}

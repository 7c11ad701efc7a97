/* Stand-in for libGDX's BitmapFont (obfuscated name c.b.a.e.a.c_2): reads its font file and keeps a scale; draws nothing. */
package c.b.a.e.a;

public class c_2
{
    public float scale = 1f;

    /** Reads the font file; a missing file fails with c.b.a.i.h. */
    public c_2(c.b.a.d.a_2 fontFile)
    {
        fontFile.k();
    }
}

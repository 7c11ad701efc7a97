/* Stand-in for libGDX's scene2d.ui Label (obfuscated name c.b.a.h.a.b.d): text in a StringBuilder, a font and a colour; no layout, draws nothing. */
package c.b.a.h.a.b;

public class d extends c.b.a.h.a.b_2
{
    /** text: a StringBuilder. */
    public Object C;
    public c.b.a.e.a.c_2 font;

    public d(CharSequence text, c.b.a.e.a.c_2 font, c.b.a.e.a_2 color)
    {
        this.C = new StringBuilder(text == null ? "" : text);
        this.font = font;
        if (color != null)
        {
            s_2.b(color);
        }
    }

    /** setText: replaces the text. */
    public void a(String text)
    {
        StringBuilder builder = (StringBuilder) C;
        builder.setLength(0);
        builder.append(text == null ? "" : text);
    }
}

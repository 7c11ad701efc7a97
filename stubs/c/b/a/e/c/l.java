/* Stand-in for libGDX's PixmapTextureData (obfuscated name c.b.a.e.c.l): the pixmap a texture is made from. */
package c.b.a.e.c;

public class l
{
    public final c.b.a.e.k pixmap;
    public final c.b.a.e.k.b_2 format;
    public final boolean useMipMaps;
    public final boolean disposePixmap;

    public l(c.b.a.e.k pixmap, c.b.a.e.k.b_2 format, boolean useMipMaps, boolean disposePixmap)
    {
        this.pixmap = pixmap;
        this.format = format;
        this.useMipMaps = useMipMaps;
        this.disposePixmap = disposePixmap;
    }
}

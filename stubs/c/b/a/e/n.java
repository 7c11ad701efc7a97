/* Stand-in for libGDX's Texture (obfuscated name c.b.a.e.n) with its TextureFilter enum (a_2): keeps the image's size; nothing is uploaded or drawn. */
package c.b.a.e;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

import java.io.IOException;

public class n
{
    public int width;
    public int height;

    public n(c.b.a.e.c.l data)
    {
        width = data.pixmap.a.b;
        height = data.pixmap.a.c_3;
    }

    /** Reads the file and takes the image's real width and height from it; fails with c.b.a.i.h. */
    public n(c.b.a.d.a_2 file)
    {
        byte[] bytes = file.k();
        Gdx2DPixmap image;
        try
        {
            image = new Gdx2DPixmap(bytes, 0, bytes.length, 0);
        }
        catch (IOException e)
        {
            throw new c.b.a.i.h("Couldn't load file: " + file, e);
        }
        width = image.b;
        height = image.c_3;
    }

    /** setFilter(min, mag): nothing is drawn, so the filters change nothing. */
    public void a(a_2 min, a_2 mag)
    {
    }

    /** dispose(): nothing was uploaded, so nothing is freed. */
    public void a()
    {
    }

    /** TextureFilter */
    public enum a_2
    {
        Linear
    }
}

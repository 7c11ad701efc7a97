/* Stand-in for libGDX's Pixmap (obfuscated name c.b.a.e.k) with its Format enum (b_2): a blank image of a given size over a Gdx2DPixmap. */
package c.b.a.e;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

public class k
{
    /** the native pixmap */
    public Gdx2DPixmap a;

    public k(int width, int height, b_2 format)
    {
        a = new Gdx2DPixmap(width, height, format.ordinal());
    }

    /** Format */
    public enum b_2
    {
        RGBA8888
    }
}

/* Stand-in for libGDX's Pixmap with its Format enum: a blank image of a given size over a Gdx2DPixmap. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

public class Pixmap
{
    /** the native pixmap */
    public Gdx2DPixmap pixmap;

    public Pixmap(int width, int height, Format format)
    {
        pixmap = new Gdx2DPixmap(width, height, format.ordinal());
    }

    /** Format */
    public enum Format
    {
        RGBA8888
    }
}

/* Stand-in for libGDX's PixmapTextureData (obfuscated name c.b.a.e.c.l): the pixmap a texture is made from. */
package com.badlogic.gdx.graphics.glutils;

public class PixmapTextureData
{
    public final com.badlogic.gdx.graphics.Pixmap pixmap;
    public final com.badlogic.gdx.graphics.Pixmap.Format format;
    public final boolean useMipMaps;
    public final boolean disposePixmap;

    public PixmapTextureData(com.badlogic.gdx.graphics.Pixmap pixmap, com.badlogic.gdx.graphics.Pixmap.Format format, boolean useMipMaps, boolean disposePixmap)
    {
        this.pixmap = pixmap;
        this.format = format;
        this.useMipMaps = useMipMaps;
        this.disposePixmap = disposePixmap;
    }
}

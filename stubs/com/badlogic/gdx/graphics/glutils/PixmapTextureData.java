/* Stand-in for libGDX's PixmapTextureData: the pixmap a texture is made from. */
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Pixmap;

public class PixmapTextureData
{
    public final Pixmap pixmap;
    public final Pixmap.Format format;
    public final boolean useMipMaps;
    public final boolean disposePixmap;

    public PixmapTextureData(Pixmap pixmap, Pixmap.Format format, boolean useMipMaps, boolean disposePixmap)
    {
        this.pixmap = pixmap;
        // A null format stays null here; libGDX puts the pixmap's own format in its place.
        this.format = format;
        this.useMipMaps = useMipMaps;
        this.disposePixmap = disposePixmap;
    }
}

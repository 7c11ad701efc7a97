/* Stand-in for libGDX's Texture with its TextureFilter enum: keeps the image's size; nothing is uploaded or drawn. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;

public class Texture
{
    public int width;
    public int height;

    public Texture(PixmapTextureData data)
    {
        width = data.pixmap.pixmap.width;
        height = data.pixmap.pixmap.height;
    }

    /** Reads the file and takes the image's real width and height from it; fails with GdxRuntimeException. */
    public Texture(FileHandle file)
    {
        byte[] bytes = file.readBytes();
        Gdx2DPixmap image;
        try
        {
            image = new Gdx2DPixmap(bytes, 0, bytes.length, 0);
        }
        catch (IOException e)
        {
            throw new GdxRuntimeException("Couldn't load file: " + file, e);
        }
        width = image.width;
        height = image.height;
    }

    /** Nothing is drawn, so the filters change nothing. */
    public void setFilter(TextureFilter min, TextureFilter mag)
    {
    }

    /** Nothing was uploaded, so nothing is freed. */
    public void dispose()
    {
    }

    /** TextureFilter */
    public enum TextureFilter
    {
        Linear
    }
}

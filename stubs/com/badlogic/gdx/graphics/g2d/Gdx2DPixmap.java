/* Stand-in for libGDX's native Gdx2DPixmap: an image's size, read from its encoded bytes by Android's BitmapFactory; pixels are not kept. */
package com.badlogic.gdx.graphics.g2d;

import android.graphics.BitmapFactory;

import java.io.IOException;

public class Gdx2DPixmap
{
    public int width;
    public int height;

    /** Decodes only the image's bounds; data that is not a PNG or JPEG image fails with an IOException. */
    public Gdx2DPixmap(byte[] encodedData, int offset, int len, int requestedFormat) throws IOException
    {
        // Robolectric's legacy BitmapFactory reports 100 x 100 for any bytes, so the format is checked first.
        if (!isImage(encodedData, offset, len))
        {
            throw new IOException("Error loading pixmap: not an image");
        }
        // The requestedFormat argument goes unused here; libGDX converts the decoded pixels to it
        // when it differs from the image's own format.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(encodedData, offset, len, options);
        if (options.outWidth <= 0 || options.outHeight <= 0)
        {
            throw new IOException("Error loading pixmap: not an image");
        }
        width = options.outWidth;
        height = options.outHeight;
    }

    /**
     * Only the size is kept and format is ignored; libGDX's constructor allocates a native pixel
     * buffer of that size and format.
     */
    public Gdx2DPixmap(int width, int height, int format)
    {
        this.width = width;
        this.height = height;
    }

    private static boolean isImage(byte[] data, int offset, int len)
    {
        return startsWith(data, offset, len, 0x89, 'P', 'N', 'G') || startsWith(data, offset, len, 0xFF, 0xD8, 0xFF);
    }

    private static boolean startsWith(byte[] data, int offset, int len, int... signature)
    {
        if (len < signature.length)
        {
            return false;
        }
        for (int i = 0; i < signature.length; i++)
        {
            if ((data[offset + i] & 0xFF) != signature[i])
            {
                return false;
            }
        }
        return true;
    }

    /** No native memory is held, so nothing is freed. */
    public void dispose()
    {
    }

    /** Nothing is drawn. */
    public void drawPixmap(Gdx2DPixmap src, int srcX, int srcY, int dstX, int dstY, int width, int height)
    {
    }
}

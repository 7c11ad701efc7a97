/* Stand-in for libGDX's BitmapFont: reads its font file and keeps a scale; draws nothing. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class BitmapFont
{
    public float scale = 1f;

    /** Reads the font file; a missing file fails with GdxRuntimeException. */
    public BitmapFont(FileHandle fontFile)
    {
        // Only this file is read; libGDX also loads the page images it names, which must then
        // exist.
        fontFile.readBytes();
    }
}

/* Stand-in for libGDX's FileHandle: an internal file, read from the app's assets through Android's AssetManager. */
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;

public class FileHandle
{
    private final String path;
    private final AssetManager assets;

    public FileHandle(String path, AssetManager assets)
    {
        this.path = path;
        this.assets = assets;
    }

    public String path()
    {
        return path;
    }

    /** A missing file fails with GdxRuntimeException. */
    public byte[] readBytes()
    {
        // Always opens through the asset manager, whereas a libGDX handle reads according to its
        // file type.
        try (InputStream in = assets.open(path))
        {
            return in.readAllBytes();
        }
        catch (IOException e)
        {
            throw new GdxRuntimeException("Couldn't read file: " + path + " (Internal)", e);
        }
    }

    @Override
    public String toString()
    {
        return path;
    }
}

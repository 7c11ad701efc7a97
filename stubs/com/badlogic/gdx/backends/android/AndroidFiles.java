/* Stand-in for libGDX's AndroidFiles: internal files are the app's assets, read through Android's AssetManager. */
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

public class AndroidFiles implements Files
{
    private final AssetManager assets;

    public AndroidFiles(AssetManager assets)
    {
        this.assets = assets;
    }

    @Override
    public FileHandle getFileHandle(String path, Files.FileType type)
    {
        // The type is ignored, so every handle reads the assets, unlike libGDX's AndroidFiles.
        return new FileHandle(path, assets);
    }

    @Override
    public FileHandle internal(String path)
    {
        return getFileHandle(path, Files.FileType.Internal);
    }
}

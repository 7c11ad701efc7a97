/* Stand-in for libGDX's AndroidFiles: internal files are the app's assets, read through Android's AssetManager. */
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;

public class AndroidFiles implements com.badlogic.gdx.Files
{
    private final AssetManager assets;

    public AndroidFiles(AssetManager assets)
    {
        this.assets = assets;
    }

    @Override
    public com.badlogic.gdx.files.FileHandle getFileHandle(String path, com.badlogic.gdx.Files.FileType type)
    {
        return new com.badlogic.gdx.files.FileHandle(path, assets);
    }

    @Override
    public com.badlogic.gdx.files.FileHandle internal(String path)
    {
        return getFileHandle(path, com.badlogic.gdx.Files.FileType.Internal);
    }
}

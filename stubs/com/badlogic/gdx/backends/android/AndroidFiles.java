/* Stand-in for libGDX's AndroidFiles: internal files are the app's assets, read through Android's AssetManager. */
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;

public class AndroidFiles implements c.b.a.c_2
{
    private final AssetManager assets;

    public AndroidFiles(AssetManager assets)
    {
        this.assets = assets;
    }

    @Override
    public c.b.a.d.a_2 a(String path, c.b.a.c_2.a_2 type)
    {
        return new c.b.a.d.a_2(path, assets);
    }

    @Override
    public c.b.a.d.a_2 b(String path)
    {
        return a(path, c.b.a.c_2.a_2.Internal);
    }
}

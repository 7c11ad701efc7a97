/* Stand-in for libGDX's FileHandle (obfuscated name c.b.a.d.a_2): an internal file, read from the app's assets through Android's AssetManager. */
package c.b.a.d;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class a_2
{
    private final String path;
    private final AssetManager assets;

    public a_2(String path, AssetManager assets)
    {
        this.path = path;
        this.assets = assets;
    }

    public String path()
    {
        return path;
    }

    /** Opens the asset; a missing file fails with c.b.a.i.h. */
    public InputStream read()
    {
        try
        {
            return assets.open(path);
        }
        catch (IOException e)
        {
            throw new c.b.a.i.h("File not found: " + path + " (Internal)", e);
        }
    }

    public boolean exists()
    {
        try
        {
            assets.open(path).close();
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    /** readBytes() */
    public byte[] k()
    {
        InputStream in = read();
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
        catch (IOException e)
        {
            throw new c.b.a.i.h("Error reading file: " + path, e);
        }
        finally
        {
            try
            {
                in.close();
            }
            catch (IOException ignored)
            {
            }
        }
    }

    @Override
    public String toString()
    {
        return path;
    }
}

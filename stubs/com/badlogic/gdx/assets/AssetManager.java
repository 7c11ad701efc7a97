/* Stand-in for libGDX's AssetManager: loads queued files one per update, tracks progress and hands out what it loaded. */
package com.badlogic.gdx.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.GdxRuntimeException;
import common.core.ui.util.UiUtils;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class AssetManager
{
    private final LinkedHashMap<String, Class<?>> queue = new LinkedHashMap<String, Class<?>>();
    private final Map<String, Object> loaded = new HashMap<String, Object>();

    /** files queued since the queue was last empty, and how many of them are loaded */
    private int queuedCount;
    private int loadedCount;

    /** Queues the file unless it is loaded or queued already. */
    public <T> void load(String path, Class<T> type)
    {
        if (loaded.containsKey(path) || queue.containsKey(path))
        {
            return;
        }
        if (queue.isEmpty())
        {
            queuedCount = 0;
            loadedCount = 0;
        }
        queue.put(path, type);
        queuedCount++;
    }

    /** Loads the next queued file, if any; a missing or unreadable file fails with GdxRuntimeException. */
    public void update()
    {
        // Loads one file synchronously and returns nothing, whereas libGDX's update works in the
        // background and returns true once everything queued is loaded.
        Iterator<Map.Entry<String, Class<?>>> next = queue.entrySet().iterator();
        if (!next.hasNext())
        {
            return;
        }
        Map.Entry<String, Class<?>> entry = next.next();
        next.remove();
        String path = entry.getKey();
        loaded.put(path, loadFile(path, entry.getValue()));
        loadedCount++;
    }

    private Object loadFile(String path, Class<?> type)
    {
        if (type == Texture.class)
        {
            return new Texture(UiUtils.files.internal(path));
        }
        // Only Texture has a loader here; libGDX's AssetManager also loads fonts, sounds, music
        // and other types.
        throw new GdxRuntimeException("No loader for type: " + type.getName() + " (" + path + ")");
    }

    public void finishLoading()
    {
        while (!queue.isEmpty())
        {
            update();
        }
    }

    /** Loaded / queued since the queue was last empty, 1 when nothing is queued. */
    public float getProgress()
    {
        if (queue.isEmpty())
        {
            return 1f;
        }
        return loadedCount / (float) queuedCount;
    }

    public boolean isLoaded(String path)
    {
        return loaded.containsKey(path);
    }

    public <T> T get(String path, Class<T> type)
    {
        Object asset = loaded.get(path);
        if (asset == null)
        {
            throw new GdxRuntimeException("Asset not loaded: " + path);
        }
        return type.cast(asset);
    }

    /** Forgets everything queued and loaded. */
    public void dispose()
    {
        queue.clear();
        loaded.clear();
        queuedCount = 0;
        loadedCount = 0;
    }
}

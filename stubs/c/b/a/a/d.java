/* Stand-in for libGDX's AssetManager (obfuscated name c.b.a.a.d): loads queued files one per update, tracks progress and hands out what it loaded. */
package c.b.a.a;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class d
{
    private final LinkedHashMap<String, Class<?>> queue = new LinkedHashMap<String, Class<?>>();
    private final Map<String, Object> loaded = new HashMap<String, Object>();

    /** files queued since the queue was last empty, and how many of them are loaded */
    private int queuedCount;
    private int loadedCount;

    /** load(path, type): queues the file unless it is loaded or queued already. */
    public <T> void b(String path, Class<T> type)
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

    /** update(): loads the next queued file, if any; a missing or unreadable file fails with c.b.a.i.h. */
    public void k()
    {
        Iterator<Map.Entry<String, Class<?>>> next = queue.entrySet().iterator();
        if (!next.hasNext())
        {
            return;
        }
        Map.Entry<String, Class<?>> entry = next.next();
        next.remove();
        String path = entry.getKey();
        loaded.put(path, load(path, entry.getValue()));
        loadedCount++;
    }

    private Object load(String path, Class<?> type)
    {
        if (type == c.b.a.e.n.class)
        {
            return new c.b.a.e.n(b.a.d.a.v.m.b(path));
        }
        throw new c.b.a.i.h("No loader for type: " + type.getName() + " (" + path + ")");
    }

    /** finishLoading() */
    public void h()
    {
        while (!queue.isEmpty())
        {
            k();
        }
    }

    /** getProgress(): loaded / queued since the queue was last empty, 1 when nothing is queued. */
    public float i()
    {
        if (queue.isEmpty())
        {
            return 1f;
        }
        return loadedCount / (float) queuedCount;
    }

    /** isLoaded(path) */
    public boolean e(String path)
    {
        return loaded.containsKey(path);
    }

    public <T> T get(String path, Class<T> type)
    {
        Object asset = loaded.get(path);
        if (asset == null)
        {
            throw new c.b.a.i.h("Asset not loaded: " + path);
        }
        return type.cast(asset);
    }

    /** dispose(): forgets everything queued and loaded. */
    public void a()
    {
        queue.clear();
        loaded.clear();
        queuedCount = 0;
        loadedCount = 0;
    }
}

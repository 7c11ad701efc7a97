/* Stand-in for libGDX's utils Array (obfuscated name c.b.a.i.a): an ordered list whose size is the field b. */
package c.b.a.i;

import java.util.Arrays;

public class a<T>
{
    /** size. */
    public int b;
    private Object[] items = new Object[8];

    public void add(T value)
    {
        if (b == items.length)
        {
            items = Arrays.copyOf(items, b * 2);
        }
        items[b++] = value;
    }

    @SuppressWarnings("unchecked")
    public T get(int index)
    {
        if (index < 0 || index >= b)
        {
            throw new IndexOutOfBoundsException("index " + index + ", size " + b);
        }
        return (T) items[index];
    }

    /** Index of the value compared by identity, -1 when absent. */
    public int indexOf(T value)
    {
        for (int n = 0; n < b; n++)
        {
            if (items[n] == value)
            {
                return n;
            }
        }
        return -1;
    }

    public boolean contains(T value)
    {
        return indexOf(value) >= 0;
    }

    /** Removes the first occurrence, compared by identity. */
    public boolean removeValue(T value)
    {
        int index = indexOf(value);
        if (index < 0)
        {
            return false;
        }
        System.arraycopy(items, index + 1, items, index, b - index - 1);
        items[--b] = null;
        return true;
    }

    public void clear()
    {
        Arrays.fill(items, 0, b, null);
        b = 0;
    }
}

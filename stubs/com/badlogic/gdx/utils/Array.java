/* Stand-in for libGDX's utils Array: an ordered list whose size is the field size. */
package com.badlogic.gdx.utils;

import java.util.Arrays;

public class Array<T>
{
    public int size;
    private Object[] items = new Object[8];

    public void add(T value)
    {
        if (size == items.length)
        {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = value;
    }

    @SuppressWarnings("unchecked")
    public T get(int index)
    {
        if (index < 0 || index >= size)
        {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return (T) items[index];
    }

    /** Index of the value compared by identity, -1 when absent. */
    public int indexOf(T value)
    {
        // This stub always compares by identity, whereas libGDX's indexOf, contains and
        // removeValue take an identity flag and compare with equals when it is false.
        for (int n = 0; n < size; n++)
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
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        return true;
    }

    public void clear()
    {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}

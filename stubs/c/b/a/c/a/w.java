/* Stand-in for libGDX's AndroidPreferences (obfuscated name c.b.a.c.a.w): Preferences over Android's SharedPreferences. */
package c.b.a.c.a;

import android.content.SharedPreferences;

public class w implements c.b.a.l
{
    public SharedPreferences a;
    /** the open editor, null until a() */
    public SharedPreferences.Editor b;

    public w(SharedPreferences preferences)
    {
        a = preferences;
    }

    /** edit(): opens the editor when none is open. */
    public void a()
    {
        if (b == null)
        {
            b = a.edit();
        }
    }

    /** getInteger(key, defValue) */
    public int a(String key, int defValue)
    {
        return a.getInt(key, defValue);
    }

    /** putInteger(key, value) */
    public void b(String key, int value)
    {
        a();
        b.putInt(key, value);
    }
}

/* Stand-in for libGDX's AndroidPreferences (obfuscated name c.b.a.c.a.w): Preferences over Android's SharedPreferences. */
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;
import com.badlogic.gdx.Preferences;

public class AndroidPreferences implements Preferences
{
    public SharedPreferences sharedPrefs;
    /** the open editor, null until a() */
    public SharedPreferences.Editor editor;

    public AndroidPreferences(SharedPreferences preferences)
    {
        sharedPrefs = preferences;
    }

    /** edit(): opens the editor when none is open. */
    public void edit()
    {
        if (editor == null)
        {
            editor = sharedPrefs.edit();
        }
    }

    /** getInteger(key, defValue) */
    public int getInteger(String key, int defValue)
    {
        return sharedPrefs.getInt(key, defValue);
    }

    /** putInteger(key, value) */
    public void putInteger(String key, int value)
    {
        edit();
        editor.putInt(key, value);
    }
}

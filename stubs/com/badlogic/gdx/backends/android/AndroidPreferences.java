/* Stand-in for libGDX's AndroidPreferences: Preferences over Android's SharedPreferences. */
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;
import com.badlogic.gdx.Preferences;

public class AndroidPreferences implements Preferences
{
    public SharedPreferences sharedPrefs;
    /** The open editor, null until edit(). */
    public SharedPreferences.Editor editor;

    public AndroidPreferences(SharedPreferences preferences)
    {
        sharedPrefs = preferences;
    }

    /** Opens the editor when none is open. */
    public void edit()
    {
        if (editor == null)
        {
            editor = sharedPrefs.edit();
        }
    }

    public int getInteger(String key, int defValue)
    {
        return sharedPrefs.getInt(key, defValue);
    }

    public void putInteger(String key, int value)
    {
        // No flush here applies this editor, unlike libGDX, so puts that are not applied stay
        // unseen by getInteger.
        edit();
        editor.putInt(key, value);
    }
}

/*
 * The Android activity that starts the game. onCreate creates a LudoGame with this activity as its
 * Overlay and passes it to the backend's initialize. setVisibility and show do nothing, and
 * getRateUrl builds the store page address from the app's package name.
 */
package app.ludo;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;

/**
 * The launcher: creates the game with this activity as its Overlay and hands it to the backend.
 * The ad calls are a plain stand-in: no ad service is shown.
 */
public class AndroidLauncher extends AndroidApplication implements Overlay
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initialize(new LudoGame(this));
    }

    @Override
    public void setVisibility(boolean visible, boolean top)
    {
        // Ad stand-in: no ad service is rebuilt.
    }

    @Override
    public void show()
    {
        // Ad stand-in: no ad service is rebuilt.
    }

    @Override
    public String getRateUrl()
    {
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }
}

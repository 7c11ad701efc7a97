/* Stand-in for libGDX's AndroidNet: opens a URI as an ACTION_VIEW intent from the activity. */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.badlogic.gdx.Net;

public class AndroidNet implements Net
{
    private final Activity activity;

    public AndroidNet(Activity activity)
    {
        this.activity = activity;
    }

    public void openURI(String uri)
    {
        // Returns nothing here, whereas libGDX's openURI returns whether it succeeded.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}

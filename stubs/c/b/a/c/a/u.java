/* Stand-in for libGDX's AndroidNet (obfuscated name c.b.a.c.a.u): opens a URI as an ACTION_VIEW intent from the activity. */
package c.b.a.c.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class u implements c.b.a.k
{
    private final Activity activity;

    public u(Activity activity)
    {
        this.activity = activity;
    }

    /** openURI(uri) */
    public void a(String uri)
    {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}

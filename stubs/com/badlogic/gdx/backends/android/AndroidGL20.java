/* Stand-in for libGDX's AndroidGL20: the two GL calls the screens make, as no-ops (nothing is drawn). */
package com.badlogic.gdx.backends.android;

public class AndroidGL20
{
    public void glClear(int mask)
    {
    }

    public void glClearColor(float red, float green, float blue, float alpha)
    {
    }
}

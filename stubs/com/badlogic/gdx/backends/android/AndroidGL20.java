/* Stand-in for libGDX's AndroidGL20: the two GL calls the screens make, as no-ops (nothing is drawn). */
package com.badlogic.gdx.backends.android;

public class AndroidGL20
{
    public static final int GL_COLOR_BUFFER_BIT = 0x4000;

    public void glClear(int mask)
    {
    }

    public void glClearColor(float red, float green, float blue, float alpha)
    {
    }
}

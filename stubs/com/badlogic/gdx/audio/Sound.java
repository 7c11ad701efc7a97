/* Stand-in for libGDX's Sound (obfuscated name c.b.a.b.b_2); the code casts it to the Android backend's c.b.a.c.a.x to play it. */
package com.badlogic.gdx.audio;

public interface Sound
{
    /** dispose() */
    void dispose();
}

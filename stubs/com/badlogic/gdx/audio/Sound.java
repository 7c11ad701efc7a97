/* Stand-in for libGDX's Sound; the code casts it to the Android backend's AndroidSound to play it. */
package com.badlogic.gdx.audio;

public interface Sound
{
    /**
     * Only dispose is declared; libGDX's Sound also declares play, stop and volume methods.
     */
    void dispose();
}

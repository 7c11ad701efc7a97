/* Stand-in for libGDX's SpriteBatch (the Stage's batch, field c_3): nothing is drawn, so it holds nothing. */
package com.badlogic.gdx.graphics.g2d;

public class SpriteBatch
{
    /** dispose(): nothing to release. */
    public void dispose()
    {
    }
}

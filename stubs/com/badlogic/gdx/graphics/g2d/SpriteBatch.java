/* Stand-in for libGDX's SpriteBatch (the Stage's batch): nothing is drawn, so it holds nothing. */
package com.badlogic.gdx.graphics.g2d;

public class SpriteBatch
{
    /** Nothing to release. */
    public void dispose()
    {
    }
}

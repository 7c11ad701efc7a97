/* Stand-in for libGDX's scene2d InputListener: touch-down only. */
package com.badlogic.gdx.scenes.scene2d;

public class InputListener
{
    /** The x and y are in the listener actor's coordinates. */
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
    {
        return false;
    }
}

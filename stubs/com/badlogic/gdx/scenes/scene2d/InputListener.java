/* Stand-in for libGDX's scene2d InputListener (obfuscated name c.b.a.h.a.g): touch-down only. */
package com.badlogic.gdx.scenes.scene2d;

public class InputListener
{
    /** touchDown(event, x, y, pointer, button), x and y in the listener actor's coordinates. */
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
    {
        return false;
    }
}

/* Stand-in for libGDX's InputProcessor (obfuscated name c.b.a.i_2): key-down, touch-down and touch-dragged only. */
package com.badlogic.gdx;

public interface InputProcessor
{
    /** keyDown(keycode); 4 is the back key. */
    boolean keyDown(int keycode);

    /** touchDown in screen pixels, y pointing down. */
    boolean touchDown(int screenX, int screenY, int pointer, int button);

    /** touchDragged in screen pixels, y pointing down. */
    default boolean touchDragged(int screenX, int screenY, int pointer)
    {
        return false;
    }
}

/* Stand-in for libGDX's InputProcessor: key-down, touch-down and touch-dragged only. */
package com.badlogic.gdx;

public interface InputProcessor
{
    /** Input.Keys.BACK is the back key. */
    boolean keyDown(int keycode);

    /** In screen pixels, y pointing down. */
    boolean touchDown(int screenX, int screenY, int pointer, int button);

    /** In screen pixels, y pointing down. */
    default boolean touchDragged(int screenX, int screenY, int pointer)
    {
        // A default of false here; libGDX's InputProcessor leaves touchDragged for each
        // implementation to define.
        return false;
    }
}

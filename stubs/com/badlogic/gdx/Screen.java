/* Stand-in for libGDX's Screen: the six calls a game makes on its current screen. */
package com.badlogic.gdx;

/**
 * Lacks the dispose method that libGDX's Screen also declares.
 */
public interface Screen
{
    void render(float delta);

    void resize(int width, int height);

    void hide();

    void show();

    void pause();

    void resume();
}

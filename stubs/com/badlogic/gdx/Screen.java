/* Stand-in for libGDX's Screen (obfuscated name c.b.a.m): the six calls a game makes on its current screen. */
package com.badlogic.gdx;

public interface Screen
{
    /** render(delta) */
    void render(float delta);

    /** resize(width, height) */
    void resize(int width, int height);

    /** hide() */
    void hide();

    void show();

    void pause();

    void resume();
}

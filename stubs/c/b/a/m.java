/* Stand-in for libGDX's Screen (obfuscated name c.b.a.m): the six calls a game makes on its current screen. */
package c.b.a;

public interface m
{
    /** render(delta) */
    void a(float delta);

    /** resize(width, height) */
    void b(int width, int height);

    /** hide() */
    void g();

    void show();

    void pause();

    void resume();
}

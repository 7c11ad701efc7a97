/* Stand-in for libGDX's scene2d InputListener (obfuscated name c.b.a.h.a.g): touch-down only. */
package c.b.a.h.a;

public class g
{
    /** touchDown(event, x, y, pointer, button), x and y in the listener actor's coordinates. */
    public boolean a(f event, float x, float y, int pointer, int button)
    {
        return false;
    }
}

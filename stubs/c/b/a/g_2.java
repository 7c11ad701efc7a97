/* Stand-in for libGDX's InputAdapter (obfuscated name c.b.a.g_2): an InputProcessor that handles nothing. */
package c.b.a;

public class g_2 implements i_2
{
    @Override
    public boolean c(int keycode)
    {
        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer, int button)
    {
        return false;
    }
}

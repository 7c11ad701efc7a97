/* Stand-in for libGDX's InputMultiplexer (obfuscated name c.b.a.h_2): hands each event to its processors in order until one handles it. */
package c.b.a;

import java.util.ArrayList;
import java.util.List;

public class h_2 implements i_2
{
    public final List<i_2> processors = new ArrayList<>();

    public h_2()
    {
    }

    public h_2(i_2... processors)
    {
        for (i_2 processor : processors)
        {
            this.processors.add(processor);
        }
    }

    /** addProcessor. */
    public void a(i_2 processor)
    {
        processors.add(processor);
    }

    @Override
    public boolean c(int keycode)
    {
        for (i_2 processor : new ArrayList<>(processors))
        {
            if (processor.c(keycode))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer, int button)
    {
        for (i_2 processor : new ArrayList<>(processors))
        {
            if (processor.a(screenX, screenY, pointer, button))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer)
    {
        for (i_2 processor : new ArrayList<>(processors))
        {
            if (processor.touchDragged(screenX, screenY, pointer))
            {
                return true;
            }
        }
        return false;
    }
}

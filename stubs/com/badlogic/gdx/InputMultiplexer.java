/* Stand-in for libGDX's InputMultiplexer: hands each event to its processors in order until one handles it. */
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

/**
 * Only keyDown, touchDown and touchDragged are passed on here, while libGDX's InputMultiplexer
 * also passes on keyUp, keyTyped, touchUp, mouseMoved and scrolled.
 */
public class InputMultiplexer implements InputProcessor
{
    public final List<InputProcessor> processors = new ArrayList<>();

    public InputMultiplexer()
    {
    }

    public InputMultiplexer(InputProcessor... processors)
    {
        for (InputProcessor processor : processors)
        {
            this.processors.add(processor);
        }
    }

    public void addProcessor(InputProcessor processor)
    {
        processors.add(processor);
    }

    @Override
    public boolean keyDown(int keycode)
    {
        for (InputProcessor processor : new ArrayList<>(processors))
        {
            if (processor.keyDown(keycode))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button)
    {
        for (InputProcessor processor : new ArrayList<>(processors))
        {
            if (processor.touchDown(screenX, screenY, pointer, button))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer)
    {
        for (InputProcessor processor : new ArrayList<>(processors))
        {
            if (processor.touchDragged(screenX, screenY, pointer))
            {
                return true;
            }
        }
        return false;
    }
}

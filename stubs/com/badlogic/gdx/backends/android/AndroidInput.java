/* Stand-in for libGDX's AndroidInput: holds the input processor and the catch-back-key flag; the activity hands it its touches and back key. */
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

public class AndroidInput implements Input
{
    private InputProcessor processor;
    private boolean catchBackKey;

    @Override
    public void setCatchBackKey(boolean catchBackKey)
    {
        this.catchBackKey = catchBackKey;
    }

    @Override
    public void setInputProcessor(InputProcessor processor)
    {
        this.processor = processor;
    }

    @Override
    public InputProcessor getInputProcessor()
    {
        return processor;
    }

    @Override
    public boolean isCatchBackKey()
    {
        return catchBackKey;
    }
}

/* Stand-in for libGDX's AndroidInput: holds the input processor and the catch-back-key flag; the activity hands it its touches and back key. */
package com.badlogic.gdx.backends.android;

import c.b.a.i_2;

public class AndroidInput implements c.b.a.f_2
{
    private i_2 processor;
    private boolean catchBackKey;

    @Override
    public void a(boolean catchBackKey)
    {
        this.catchBackKey = catchBackKey;
    }

    @Override
    public void a(i_2 processor)
    {
        this.processor = processor;
    }

    @Override
    public i_2 getInputProcessor()
    {
        return processor;
    }

    @Override
    public boolean isCatchBackKey()
    {
        return catchBackKey;
    }
}

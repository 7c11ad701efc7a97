/* Stand-in for libGDX's Input (obfuscated name c.b.a.f_2): where the screens register their input processor and ask for the back key. */
package com.badlogic.gdx;

public interface Input
{
    /** setCatchBackKey(catchBack) */
    void setCatchBackKey(boolean catchBackKey);

    /** setInputProcessor(processor) */
    void setInputProcessor(InputProcessor processor);

    InputProcessor getInputProcessor();

    boolean isCatchBackKey();
}

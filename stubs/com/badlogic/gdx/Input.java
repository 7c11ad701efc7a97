/* Stand-in for libGDX's Input: where the screens register their input processor and ask for the back key. */
package com.badlogic.gdx;

public interface Input
{
    void setCatchBackKey(boolean catchBackKey);

    void setInputProcessor(InputProcessor processor);

    InputProcessor getInputProcessor();

    boolean isCatchBackKey();

    /** The key codes that the screens compare. */
    class Keys
    {
        public static final int BACK = 4;
        /**
         * ESCAPE is 131 here, whereas libGDX's Keys.ESCAPE is 111.
         */
        public static final int ESCAPE = 131;
    }
}

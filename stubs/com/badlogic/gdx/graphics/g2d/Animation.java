/* Stand-in for libGDX's Animation; only its PlayMode enum is used. */
package com.badlogic.gdx.graphics.g2d;

public class Animation
{
    /** PlayMode */
    public enum PlayMode
    {
        NORMAL
    }
}

/* Stand-in for libGDX's Animation (obfuscated name c.b.a.e.a.a_2); only its PlayMode enum (a_3) is used. */
package com.badlogic.gdx.graphics.g2d;

public class Animation
{
    /** PlayMode */
    public enum PlayMode
    {
        NORMAL
    }
}

/* Stand-in for libGDX's scene2d Touchable (obfuscated name c.b.a.h.a.i). */
package com.badlogic.gdx.scenes.scene2d;

public enum Touchable
{
    enabled, disabled, childrenOnly
}

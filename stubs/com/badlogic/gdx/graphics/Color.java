/* Stand-in for libGDX's Color: four float components and a few presets. */
package com.badlogic.gdx.graphics;

public class Color
{
    /** White. */
    public static final Color WHITE = new Color(1f, 1f, 1f, 1f);
    /** Grey. */
    public static final Color GRAY = new Color(0.5f, 0.5f, 0.5f, 1f);
    /** Dark grey. */
    public static final Color DARK_GRAY = new Color(0.25f, 0.25f, 0.25f, 1f);
    /** A light tint for buttons (light grey). */
    public static final Color LIGHT_GRAY = new Color(0.75f, 0.75f, 0.75f, 1f);

    public float r, g, b, a;

    /** From a packed 0xRRGGBBAA value. */
    public Color(int rgba8888)
    {
        r = ((rgba8888 >>> 24) & 0xff) / 255f;
        g = ((rgba8888 >>> 16) & 0xff) / 255f;
        b = ((rgba8888 >>> 8) & 0xff) / 255f;
        a = (rgba8888 & 0xff) / 255f;
    }

    public Color(float r, float g, float b, float a)
    {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    /**
     * Returns nothing here, whereas libGDX's set returns this Color for chaining.
     */
    public void set(Color other)
    {
        r = other.r;
        g = other.g;
        b = other.b;
        a = other.a;
    }
}

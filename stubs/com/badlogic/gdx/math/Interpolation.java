/* Stand-in for libGDX's Interpolation: maps progress 0..1 to eased progress. */
package com.badlogic.gdx.math;

public abstract class Interpolation
{
    /**
     * Only apply(float) exists; libGDX's Interpolation also has apply(start, end, a).
     */
    public abstract float apply(float a);

    /** Eases out (pow2Out): fast start, slow end. */
    public static final Interpolation pow2Out = new Interpolation()
    {
        @Override
        public float apply(float a)
        {
            return 1f - (1f - a) * (1f - a);
        }
    };

    /** Eases in (pow2In): slow start, fast end. */
    public static final Interpolation pow2In = new Interpolation()
    {
        @Override
        public float apply(float a)
        {
            return a * a;
        }
    };

    /** Overshoots a little past the end and settles back (swingOut). */
    public static final Interpolation swingOut = new Interpolation()
    {
        @Override
        public float apply(float a)
        {
            float scale = 2f;
            float t = a - 1f;
            return t * t * ((scale + 1f) * t + scale) + 1f;
        }
    };

    /** Smooth start and end (fade, quintic smoothstep). */
    public static final Interpolation fade = new Interpolation()
    {
        @Override
        public float apply(float a)
        {
            return a * a * a * (a * (a * 6f - 15f) + 10f);
        }
    };
}

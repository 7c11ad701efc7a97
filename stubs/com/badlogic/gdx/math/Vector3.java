/* Stand-in for libGDX's Vector3 (obfuscated name c.b.a.g.z): x, y, z. */
package com.badlogic.gdx.math;

public class Vector3
{
    /** x. */
    public float x;
    /** y. */
    public float y;
    public float z;

    /** set(x, y, z). */
    public void set(float x, float y, float z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}

/* Stand-in for libGDX's Vector3: x, y, z. */
package com.badlogic.gdx.math;

public class Vector3
{
    public float x;
    public float y;
    public float z;

    /**
     * Returns nothing; libGDX's set returns this vector for chaining.
     */
    public void set(float x, float y, float z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}

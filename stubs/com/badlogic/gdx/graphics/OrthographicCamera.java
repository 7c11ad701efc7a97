/* Stand-in for libGDX's OrthographicCamera (obfuscated name c.b.a.e.j): a position and a viewport size, no matrices. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector3;

public class OrthographicCamera
{
    /** position. */
    public Vector3 position = new Vector3();
    /** viewportWidth, viewportHeight. */
    public float viewportWidth, viewportHeight;

    public OrthographicCamera(float viewportWidth, float viewportHeight)
    {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        position.set(viewportWidth / 2f, viewportHeight / 2f, 0f);
    }

    /** update(): nothing to compute, the viewport reads position and size directly. */
    public void update()
    {
    }
}

/* Stand-in for libGDX's OrthographicCamera: a position and a viewport size, no matrices. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector3;

public class OrthographicCamera
{
    public Vector3 position = new Vector3();
    public float viewportWidth, viewportHeight;

    public OrthographicCamera(float viewportWidth, float viewportHeight)
    {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        position.set(viewportWidth / 2f, viewportHeight / 2f, 0f);
    }

    /** Nothing to compute, the viewport reads position and size directly. */
    public void update()
    {
    }
}

/* Stand-in for libGDX's StretchViewport: maps screen pixels to world units through its camera. */
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.OrthographicCamera;

public class StretchViewport
{
    public OrthographicCamera camera;
    /** Screen size in pixels; the world size until update is called. */
    public int screenWidth, screenHeight;

    public StretchViewport(float worldWidth, float worldHeight)
    {
        this.camera = new OrthographicCamera(worldWidth, worldHeight);
        this.screenWidth = (int) worldWidth;
        this.screenHeight = (int) worldHeight;
    }

    /** Every caller passes false and keeps its camera. */
    public void update(int screenWidth, int screenHeight, boolean centerCamera)
    {
        // The centerCamera argument is ignored here, whereas libGDX's update also applies the
        // viewport and, when centerCamera is true, moves the camera to the world's centre.
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    /** Screen pixels (y down) to world coordinates, in place. */
    public void toStage(float[] xy)
    {
        OrthographicCamera cam = camera;
        xy[0] = cam.position.x - cam.viewportWidth / 2f + xy[0] * cam.viewportWidth / screenWidth;
        xy[1] = cam.position.y - cam.viewportHeight / 2f + (screenHeight - xy[1]) * cam.viewportHeight / screenHeight;
    }

    /** World coordinates to screen pixels (y down), in place: the inverse of toStage. */
    public void toScreen(float[] xy)
    {
        OrthographicCamera cam = camera;
        xy[0] = (xy[0] - cam.position.x + cam.viewportWidth / 2f) * screenWidth / cam.viewportWidth;
        xy[1] = screenHeight - (xy[1] - cam.position.y + cam.viewportHeight / 2f) * screenHeight / cam.viewportHeight;
    }
}

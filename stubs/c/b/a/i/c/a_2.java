/* Stand-in for libGDX's StretchViewport (obfuscated name c.b.a.i.c.a_2): maps screen pixels to world units through its camera. */
package c.b.a.i.c;

public class a_2
{
    /** camera. */
    public c.b.a.e.j a;
    /** Screen size in pixels; the world size until update is called. */
    public int screenWidth, screenHeight;

    public a_2(float worldWidth, float worldHeight)
    {
        this.a = new c.b.a.e.j(worldWidth, worldHeight);
        this.screenWidth = (int) worldWidth;
        this.screenHeight = (int) worldHeight;
    }

    /** update(screenWidth, screenHeight, centerCamera): every caller passes false and keeps its camera. */
    public void a(int screenWidth, int screenHeight, boolean centerCamera)
    {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    /** Screen pixels (y down) to world coordinates, in place. */
    public void toStage(float[] xy)
    {
        c.b.a.e.j cam = a;
        xy[0] = cam.a.a - cam.j / 2f + xy[0] * cam.j / screenWidth;
        xy[1] = cam.a.b - cam.k / 2f + (screenHeight - xy[1]) * cam.k / screenHeight;
    }

    /** World coordinates to screen pixels (y down), in place: the inverse of toStage. */
    public void toScreen(float[] xy)
    {
        c.b.a.e.j cam = a;
        xy[0] = (xy[0] - cam.a.a + cam.j / 2f) * screenWidth / cam.j;
        xy[1] = screenHeight - (xy[1] - cam.a.b + cam.k / 2f) * screenHeight / cam.k;
    }
}

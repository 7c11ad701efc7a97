/* Stand-in for libGDX's OrthographicCamera (obfuscated name c.b.a.e.j): a position and a viewport size, no matrices. */
package c.b.a.e;

public class j
{
    /** position. */
    public c.b.a.g.z a = new c.b.a.g.z();
    /** viewportWidth, viewportHeight. */
    public float j, k;

    public j(float viewportWidth, float viewportHeight)
    {
        this.j = viewportWidth;
        this.k = viewportHeight;
        a.a(viewportWidth / 2f, viewportHeight / 2f, 0f);
    }

    /** update(): nothing to compute, the viewport reads position and size directly. */
    public void a()
    {
    }
}

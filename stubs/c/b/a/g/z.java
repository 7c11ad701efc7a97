/* Stand-in for libGDX's Vector3 (obfuscated name c.b.a.g.z): x, y, z. */
package c.b.a.g;

public class z
{
    /** x. */
    public float a;
    /** y. */
    public float b;
    public float z;

    /** set(x, y, z). */
    public void a(float x, float y, float z)
    {
        this.a = x;
        this.b = y;
        this.z = z;
    }
}

/* Stand-in for libGDX's Animation (obfuscated name c.b.a.e.a.a_2); only its PlayMode enum (a_3) is used. */
package c.b.a.e.a;

public class a_2
{
    /** PlayMode */
    public enum a_3
    {
        NORMAL
    }
}

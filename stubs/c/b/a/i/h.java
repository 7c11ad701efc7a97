/* Stand-in for libGDX's GdxRuntimeException (obfuscated name c.b.a.i.h). */
package c.b.a.i;

public class h extends RuntimeException
{
    public h(String message)
    {
        super(message);
    }

    public h(String message, Throwable cause)
    {
        super(message, cause);
    }
}

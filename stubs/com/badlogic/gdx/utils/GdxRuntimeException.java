/* Stand-in for libGDX's GdxRuntimeException (obfuscated name c.b.a.i.h). */
package com.badlogic.gdx.utils;

public class GdxRuntimeException extends RuntimeException
{
    public GdxRuntimeException(String message)
    {
        super(message);
    }

    public GdxRuntimeException(String message, Throwable cause)
    {
        super(message, cause);
    }
}

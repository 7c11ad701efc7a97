/* Stand-in for libGDX's GdxRuntimeException. */
package com.badlogic.gdx.utils;

/**
 * libGDX also offers a cause-only constructor.
 */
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

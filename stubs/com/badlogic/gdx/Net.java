/* Stand-in for libGDX's Net; the code casts it to the Android backend's AndroidNet to open a URI. */
package com.badlogic.gdx;

/**
 * Empty here, whereas libGDX's Net declares openURI, sendHttpRequest and socket methods.
 */
public interface Net
{
}

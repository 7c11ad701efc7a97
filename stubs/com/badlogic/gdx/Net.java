/* Stand-in for libGDX's Net (obfuscated name c.b.a.k); the code casts it to the Android backend's c.b.a.c.a.u to open a URI. */
package com.badlogic.gdx;

public interface Net
{
}

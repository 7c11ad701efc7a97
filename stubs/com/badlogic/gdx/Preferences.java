/* Stand-in for libGDX's Preferences (obfuscated name c.b.a.l); the code casts it to the Android backend's c.b.a.c.a.w. */
package com.badlogic.gdx;

public interface Preferences
{
}

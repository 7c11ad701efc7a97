/* Stand-in for libGDX's Preferences; the code casts it to the Android backend's AndroidPreferences. */
package com.badlogic.gdx;

/**
 * Empty here, whereas libGDX's Preferences declares typed getters, putters and flush.
 */
public interface Preferences
{
}

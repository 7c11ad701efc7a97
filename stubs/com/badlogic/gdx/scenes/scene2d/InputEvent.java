/* Stand-in for libGDX's scene2d InputEvent: the touch-down handed to each listener; the listeners read only the coordinates passed beside it. */
package com.badlogic.gdx.scenes.scene2d;

/**
 * Carries no fields; libGDX's InputEvent holds the type, stage coordinates, pointer and button.
 */
public class InputEvent
{
}

/* Stand-in for libGDX's scene2d Touchable (obfuscated name c.b.a.h.a.i). */
package c.b.a.h.a;

public enum i
{
    enabled, disabled, childrenOnly
}

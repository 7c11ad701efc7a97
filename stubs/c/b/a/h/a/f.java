/* Stand-in for libGDX's scene2d InputEvent (obfuscated name c.b.a.h.a.f): a touch-down travelling from the hit actor up to its parents. */
package c.b.a.h.a;

public class f
{
    /** The actor that was hit. */
    public b_2 target;
    /** The actor whose listener is being notified. */
    public b_2 listenerActor;
    public float stageX, stageY;
    public int pointer, button;
    /** Set once a listener returned true. */
    public boolean handled;
}

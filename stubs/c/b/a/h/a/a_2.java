/* Stand-in for libGDX's scene2d Action (obfuscated name c.b.a.h.a.a_2): a step run by its actor every frame. */
package c.b.a.h.a;

public abstract class a_2
{
    /** The actor this action runs on. */
    public b_2 a;

    /** setActor. */
    public void a(b_2 actor)
    {
        this.a = actor;
    }

    /** Advances the action by delta seconds; true once it is done. */
    public abstract boolean act(float delta);

    /** Puts the action back to its starting state. */
    public void restart()
    {
    }
}

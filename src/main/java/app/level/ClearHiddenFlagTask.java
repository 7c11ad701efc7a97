package app.level;

/**
 * Clears the actor's h_3 flag when run. The lane argument is not stored.
 */
public class ClearHiddenFlagTask implements Runnable {

    public final c.b.a.h.a.b.c_2 actor;

    public ClearHiddenFlagTask(Lane level, c.b.a.h.a.b.c_2 actor) {
        this.actor = actor;
    }

    @Override
    public void run() {
        actor.h_3 = false;
    }
}

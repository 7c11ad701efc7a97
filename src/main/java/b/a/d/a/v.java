package b.a.d.a;

import app.level.ParticleEmitter;

/**
 * The game's helper: the libGDX globals, the scene2d action factories and the widget builders.
 * Static members only. Every widget builder places its actor at (x, y) with size (w, h), origin
 * at the centre (the press pulses, pop-ins and spins scale and rotate around it), the given
 * visibility and touchability, and adds it to the given group.
 */
public final class v
{
    // libGDX globals, set by AndroidApplication.initialize

    public static com.badlogic.gdx.backends.android.AndroidApplication i;
    public static com.badlogic.gdx.backends.android.AndroidAudio k;
    public static c.b.a.f_2 l;
    public static c.b.a.c_2 m;
    public static c.b.a.k n_2;
    public static com.badlogic.gdx.backends.android.AndroidGL20 o;

    private v()
    {
    }

    // ------------------------------------------------------------------ actions

    /** A new action of the given type (no actor yet); its fields are set by the caller. */
    public static <T extends c.b.a.h.a.a_2> T a(Class<T> type)
    {
        try
        {
            return type.getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new c.b.a.i.h("Couldn't create action: " + type.getName(), e);
        }
    }

    /** Sequence of one action. */
    public static c.b.a.h.a.a_2 b(c.b.a.h.a.a_2 action)
    {
        c.b.a.h.a.a.l sequence = new c.b.a.h.a.a.l();
        sequence.addAction(action);
        return sequence;
    }

    /** Sequence of two actions. */
    public static c.b.a.h.a.a.l b(c.b.a.h.a.a_2 first, c.b.a.h.a.a_2 second)
    {
        c.b.a.h.a.a.l sequence = new c.b.a.h.a.a.l();
        sequence.addAction(first);
        sequence.addAction(second);
        return sequence;
    }

    /** Sequence of three actions. */
    public static c.b.a.h.a.a.l a(c.b.a.h.a.a_2 first, c.b.a.h.a.a_2 second, c.b.a.h.a.a_2 third)
    {
        c.b.a.h.a.a.l sequence = b(first, second);
        sequence.addAction(third);
        return sequence;
    }

    /** Sequence of four actions. */
    public static c.b.a.h.a.a.l a(c.b.a.h.a.a_2 first, c.b.a.h.a.a_2 second, c.b.a.h.a.a_2 third,
            c.b.a.h.a.a_2 fourth)
    {
        c.b.a.h.a.a.l sequence = a(first, second, third);
        sequence.addAction(fourth);
        return sequence;
    }

    /** Sequence of the actions in the array, in order. */
    public static c.b.a.h.a.a.l a(c.b.a.h.a.a_2[] actions)
    {
        c.b.a.h.a.a.l sequence = new c.b.a.h.a.a.l();
        for (c.b.a.h.a.a_2 action : actions)
        {
            sequence.addAction(action);
        }
        return sequence;
    }

    /** Runs both actions at the same time; done when both are done. */
    public static c.b.a.h.a.a_2 c(c.b.a.h.a.a_2 first, c.b.a.h.a.a_2 second)
    {
        c.b.a.h.a.a.ParallelAction parallel = new c.b.a.h.a.a.ParallelAction();
        parallel.addAction(first);
        parallel.addAction(second);
        return parallel;
    }

    /** Repeats the action for ever. */
    public static c.b.a.h.a.a_2 a(c.b.a.h.a.a_2 action)
    {
        return a(-1, action);
    }

    /** Repeats the action count times. */
    public static c.b.a.h.a.a_2 a(int count, c.b.a.h.a.a_2 action)
    {
        c.b.a.h.a.a.RepeatAction repeat = new c.b.a.h.a.a.RepeatAction();
        repeat.count = count;
        repeat.action = action;
        return repeat;
    }

    /** Waits the given seconds. */
    public static c.b.a.h.a.a_2 b(float duration)
    {
        c.b.a.h.a.a.DelayAction delay = new c.b.a.h.a.a.DelayAction();
        delay.duration = duration;
        return delay;
    }

    /** Runs the runnable once. */
    public static c.b.a.h.a.a_2 a(Runnable runnable)
    {
        c.b.a.h.a.a.RunnableAction run = new c.b.a.h.a.a.RunnableAction();
        run.runnable = runnable;
        return run;
    }

    /** Sets the actor's alpha at once. */
    public static c.b.a.h.a.a_2 a(float alpha)
    {
        return alpha(alpha, 0f);
    }

    /** Fades the actor's alpha to the value over the duration. */
    public static c.b.a.h.a.a_2 a(float alpha, float duration)
    {
        return alpha(alpha, duration);
    }

    /** Fades in to alpha 1. */
    public static c.b.a.h.a.a_2 c(float duration)
    {
        return alpha(1f, duration);
    }

    /** Fades out to alpha 0. */
    public static c.b.a.h.a.a.a_2 d(float duration)
    {
        return alpha(0f, duration);
    }

    private static c.b.a.h.a.a.a_2 alpha(float alpha, float duration)
    {
        c.b.a.h.a.a.a_2 action = new c.b.a.h.a.a.a_2();
        action.c(alpha);
        action.d = duration;
        return action;
    }

    /** Moves the actor by (dx, dy) over the duration. */
    public static c.b.a.h.a.a_2 a(float dx, float dy, float duration)
    {
        c.b.a.h.a.a.MoveByAction move = new c.b.a.h.a.a.MoveByAction();
        move.setAmount(dx, dy);
        move.d = duration;
        return move;
    }

    /** Moves the actor to (x, y) over the duration, linearly. */
    public static c.b.a.h.a.a_2 b(float x, float y, float duration)
    {
        return a(x, y, duration, null);
    }

    /** Moves the actor to (x, y) over the duration with the interpolation. */
    public static c.b.a.h.a.a_2 a(float x, float y, float duration, c.b.a.g.r interpolation)
    {
        c.b.a.h.a.a.MoveToAction move = new c.b.a.h.a.a.MoveToAction();
        move.setPosition(x, y);
        move.d = duration;
        move.f = interpolation;
        return move;
    }

    /** Sets the actor's scale at once. */
    public static c.b.a.h.a.a_2 b(float scaleX, float scaleY)
    {
        return b(scaleX, scaleY, 0f, null);
    }

    /** Scales the actor to (scaleX, scaleY) over the duration, linearly. */
    public static c.b.a.h.a.a_2 c(float scaleX, float scaleY, float duration)
    {
        return b(scaleX, scaleY, duration, null);
    }

    /** Scales the actor to (scaleX, scaleY) over the duration with the interpolation. */
    public static c.b.a.h.a.a.k b(float scaleX, float scaleY, float duration, c.b.a.g.r interpolation)
    {
        c.b.a.h.a.a.k scale = new c.b.a.h.a.a.k();
        scale.setScale(scaleX, scaleY);
        scale.d = duration;
        scale.f = interpolation;
        return scale;
    }

    // ------------------------------------------------------------------ files

    /** A bitmap font read from the internal file, drawn at the given scale. */
    public static c.b.a.e.a.c_2 a(String path, float scale)
    {
        c.b.a.e.a.c_2 font = new c.b.a.e.a.c_2(m.b(path));
        font.scale = scale;
        return font;
    }

    /** A texture the asset manager has loaded. */
    public static c.b.a.e.n a(String path, c.b.a.a.d assets)
    {
        return assets.get(path, c.b.a.e.n.class);
    }

    /** A texture read straight from the internal file, without the asset manager. */
    public static c.b.a.e.n h(String path)
    {
        return new c.b.a.e.n(m.b(path));
    }

    // ------------------------------------------------------------------ images

    /** Image of a loaded texture with its own scaleX and scaleY. */
    public static c.b.a.h.a.b.c_2 a(c.b.a.h.a.e group, String path, float x, float y, float w, float h,
            float scaleX, float scaleY, boolean visible, c.b.a.h.a.i touchable, c.b.a.a.d assets)
    {
        return a(group, a(path, assets), x, y, w, h, scaleX, scaleY, visible, touchable);
    }

    /** Image of a loaded texture with one scale for both axes. */
    public static c.b.a.h.a.b.c_2 a(c.b.a.h.a.e group, String path, float x, float y, float w, float h,
            float scale, boolean visible, c.b.a.h.a.i touchable, c.b.a.a.d assets)
    {
        return a(group, a(path, assets), x, y, w, h, scale, scale, visible, touchable);
    }

    /** Named image (a button: listeners tell buttons by name; null for plain shades). */
    public static c.b.a.h.a.b.c_2 a(c.b.a.h.a.e group, String path, float x, float y, float w, float h,
            float scale, boolean visible, c.b.a.h.a.i touchable, String name, c.b.a.a.d assets)
    {
        c.b.a.h.a.b.c_2 image = a(group, a(path, assets), x, y, w, h, scale, scale, visible, touchable);
        image.f_3 = name;
        return image;
    }

    /** Named image tinted with the colour. */
    public static c.b.a.h.a.b.c_2 a(c.b.a.h.a.e group, String path, c.b.a.e.a_2 color, float x, float y,
            float w, float h, float scale, boolean visible, c.b.a.h.a.i touchable, String name,
            c.b.a.a.d assets)
    {
        c.b.a.h.a.b.c_2 image = a(group, path, x, y, w, h, scale, visible, touchable, name, assets);
        image.s_2.b(color);
        return image;
    }

    /** Image tinted with the colour, with its own scaleX and scaleY. */
    public static c.b.a.h.a.b.c_2 a(c.b.a.h.a.e group, String path, c.b.a.e.a_2 color, float x, float y,
            float w, float h, float scaleX, float scaleY, boolean visible, c.b.a.h.a.i touchable,
            c.b.a.a.d assets)
    {
        c.b.a.h.a.b.c_2 image = a(group, path, x, y, w, h, scaleX, scaleY, visible, touchable, assets);
        image.s_2.b(color);
        return image;
    }

    /** Image drawn mirrored (flipX horizontally, flipY vertically). */
    public static c.b.a.h.a.b.c_2 a(c.b.a.h.a.e group, String path, float x, float y, float w, float h,
            float scale, boolean visible, c.b.a.h.a.i touchable, c.b.a.a.d assets, boolean flipX,
            boolean flipY)
    {
        c.b.a.h.a.b.c_2 image = a(group, path, x, y, w, h, scale, visible, touchable, assets);
        image.flipX = flipX;
        image.flipY = flipY;
        return image;
    }

    /** Image of a texture read straight from the file (no asset manager). */
    public static c.b.a.h.a.b.c_2 a(c.b.a.h.a.e group, String path, float x, float y, float w, float h,
            float scaleX, float scaleY, boolean visible, c.b.a.h.a.i touchable)
    {
        return a(group, h(path), x, y, w, h, scaleX, scaleY, visible, touchable);
    }

    /** Image of the texture. */
    public static c.b.a.h.a.b.c_2 a(c.b.a.h.a.e group, c.b.a.e.n texture, float x, float y, float w,
            float h, float scaleX, float scaleY, boolean visible, c.b.a.h.a.i touchable)
    {
        c.b.a.h.a.b.c_2 image = new c.b.a.h.a.b.c_2(texture);
        place(group, image, x, y, w, h, visible, touchable);
        image.p = scaleX;
        image.q = scaleY;
        return image;
    }

    /** Image of the texture turned by rotation degrees around its centre. */
    public static c.b.a.h.a.b.c_2 a(c.b.a.h.a.e group, c.b.a.e.n texture, float x, float y, float w,
            float h, float scaleX, float scaleY, float rotation, boolean visible,
            c.b.a.h.a.i touchable)
    {
        c.b.a.h.a.b.c_2 image = a(group, texture, x, y, w, h, scaleX, scaleY, visible, touchable);
        image.c(rotation);
        return image;
    }

    // ------------------------------------------------------------------ text

    /*
     * Labels: the text sits in the box (x, y, w, h). wrap breaks long text over the box width and
     * align is the libGDX Align bits of the text in its box (1 centre, 2 top, 0 neither side, so
     * centred). There is no renderer, so the two only describe the drawing.
     */

    /** Label in a size by size box. */
    public static c.b.a.h.a.b.d a(c.b.a.h.a.e group, String text, c.b.a.e.a.c_2 font, c.b.a.e.a_2 color,
            float x, float y, float size, int align, boolean visible, c.b.a.h.a.i touchable)
    {
        return a(group, text, font, color, x, y, size, size, visible, touchable, false, align);
    }

    /** Label in a w by h box. */
    public static c.b.a.h.a.b.d a(c.b.a.h.a.e group, String text, c.b.a.e.a.c_2 font, c.b.a.e.a_2 color,
            float x, float y, float w, float h, boolean visible, c.b.a.h.a.i touchable, boolean wrap,
            int align)
    {
        c.b.a.h.a.b.d label = new c.b.a.h.a.b.d(text, font, color);
        place(group, label, x, y, w, h, visible, touchable);
        return label;
    }

    /**
     * Button caption: a label in a one-child container (the container's E) of size by size at
     * (x, y). Buttons keep it in their userObject; the container carries the name.
     */
    public static c.b.a.h.a.b.b_2 a(c.b.a.h.a.e group, String text, c.b.a.e.a.c_2 font, c.b.a.e.a_2 color,
            float x, float y, float size, boolean visible, c.b.a.h.a.i touchable, boolean wrap,
            int align, String name)
    {
        c.b.a.h.a.b.d label = new c.b.a.h.a.b.d(text, font, color);
        label.c(size, size);
        label.n_2 = size / 2f;
        label.o = size / 2f;
        label.g = c.b.a.h.a.i.disabled;
        c.b.a.h.a.b.b_2 container = new c.b.a.h.a.b.b_2(label);
        place(group, container, x, y, size, size, visible, touchable);
        container.f_3 = name;
        return container;
    }

    // ------------------------------------------------------------------ particles

    /**
     * Particle effect read from effectPath at (x, y). It starts at once. Its images in imagesDir,
     * its scale and whether it loops only matter to drawing, and nothing is drawn.
     */
    public static ParticleEmitter a(c.b.a.h.a.e group, String effectPath, String imagesDir, float x, float y,
            float scale, boolean continuous)
    {
        ParticleEmitter effect = new ParticleEmitter(m.b(effectPath));
        effect.b(x, y);
        effect.g = c.b.a.h.a.i.disabled;
        group.b(effect);
        effect.start();
        return effect;
    }

    /** Places the actor at (x, y) with size (w, h) and its origin at the centre, and adds it to the group. */
    public static void place(c.b.a.h.a.e group, c.b.a.h.a.b_2 actor, float x, float y, float w, float h,
            boolean visible, c.b.a.h.a.i touchable)
    {
        actor.b(x, y);
        actor.c(w, h);
        actor.n_2 = w / 2f;
        actor.o = h / 2f;
        actor.h_3 = visible;
        actor.g = touchable;
        group.b(actor);
    }
}

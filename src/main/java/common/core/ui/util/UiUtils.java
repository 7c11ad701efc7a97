package common.core.ui.util;

import app.level.ParticleEmitter;

/**
 * The game's helper: the libGDX globals, the scene2d action factories and the widget builders.
 * Static members only. Every widget builder places its actor at (x, y) with size (w, h), origin
 * at the centre (the press pulses, pop-ins and spins scale and rotate around it), the given
 * visibility and touchability, and adds it to the given group.
 */
public final class UiUtils
{
    // libGDX globals, set by AndroidApplication.initialize

    public static com.badlogic.gdx.backends.android.AndroidApplication app;
    public static com.badlogic.gdx.backends.android.AndroidAudio audio;
    public static com.badlogic.gdx.Input input;
    public static com.badlogic.gdx.Files files;
    public static com.badlogic.gdx.Net net;
    public static com.badlogic.gdx.backends.android.AndroidGL20 gl;

    private UiUtils()
    {
    }

    // ------------------------------------------------------------------ actions

    /** A new action of the given type (no actor yet); its fields are set by the caller. */
    public static <T extends com.badlogic.gdx.scenes.scene2d.Action> T action(Class<T> type)
    {
        try
        {
            return type.getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new com.badlogic.gdx.utils.GdxRuntimeException("Couldn't create action: " + type.getName(), e);
        }
    }

    /** Sequence of one action. */
    public static com.badlogic.gdx.scenes.scene2d.Action sequence(com.badlogic.gdx.scenes.scene2d.Action action)
    {
        com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
        sequence.addAction(action);
        return sequence;
    }

    /** Sequence of two actions. */
    public static com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence(com.badlogic.gdx.scenes.scene2d.Action first, com.badlogic.gdx.scenes.scene2d.Action second)
    {
        com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
        sequence.addAction(first);
        sequence.addAction(second);
        return sequence;
    }

    /** Sequence of three actions. */
    public static com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence(com.badlogic.gdx.scenes.scene2d.Action first, com.badlogic.gdx.scenes.scene2d.Action second, com.badlogic.gdx.scenes.scene2d.Action third)
    {
        com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = sequence(first, second);
        sequence.addAction(third);
        return sequence;
    }

    /** Sequence of four actions. */
    public static com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence(com.badlogic.gdx.scenes.scene2d.Action first, com.badlogic.gdx.scenes.scene2d.Action second, com.badlogic.gdx.scenes.scene2d.Action third,
            com.badlogic.gdx.scenes.scene2d.Action fourth)
    {
        com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = sequence(first, second, third);
        sequence.addAction(fourth);
        return sequence;
    }

    /** Sequence of the actions in the array, in order. */
    public static com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence(com.badlogic.gdx.scenes.scene2d.Action[] actions)
    {
        com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
        for (com.badlogic.gdx.scenes.scene2d.Action action : actions)
        {
            sequence.addAction(action);
        }
        return sequence;
    }

    /** Runs both actions at the same time; done when both are done. */
    public static com.badlogic.gdx.scenes.scene2d.Action parallel(com.badlogic.gdx.scenes.scene2d.Action first, com.badlogic.gdx.scenes.scene2d.Action second)
    {
        com.badlogic.gdx.scenes.scene2d.actions.ParallelAction parallel = new com.badlogic.gdx.scenes.scene2d.actions.ParallelAction();
        parallel.addAction(first);
        parallel.addAction(second);
        return parallel;
    }

    /** Repeats the action for ever. */
    public static com.badlogic.gdx.scenes.scene2d.Action forever(com.badlogic.gdx.scenes.scene2d.Action action)
    {
        return repeat(-1, action);
    }

    /** Repeats the action count times. */
    public static com.badlogic.gdx.scenes.scene2d.Action repeat(int count, com.badlogic.gdx.scenes.scene2d.Action action)
    {
        com.badlogic.gdx.scenes.scene2d.actions.RepeatAction repeat = new com.badlogic.gdx.scenes.scene2d.actions.RepeatAction();
        repeat.count = count;
        repeat.action = action;
        return repeat;
    }

    /** Waits the given seconds. */
    public static com.badlogic.gdx.scenes.scene2d.Action delay(float duration)
    {
        com.badlogic.gdx.scenes.scene2d.actions.DelayAction delay = new com.badlogic.gdx.scenes.scene2d.actions.DelayAction();
        delay.duration = duration;
        return delay;
    }

    /** Runs the runnable once. */
    public static com.badlogic.gdx.scenes.scene2d.Action run(Runnable runnable)
    {
        com.badlogic.gdx.scenes.scene2d.actions.RunnableAction run = new com.badlogic.gdx.scenes.scene2d.actions.RunnableAction();
        run.runnable = runnable;
        return run;
    }

    /** Sets the actor's alpha at once. */
    public static com.badlogic.gdx.scenes.scene2d.actions.AlphaAction alpha(float alpha)
    {
        return alpha(alpha, 0f);
    }

    /** Fades the actor's alpha to the value over the duration. */
    public static com.badlogic.gdx.scenes.scene2d.actions.AlphaAction alpha(float alpha, float duration)
    {
        com.badlogic.gdx.scenes.scene2d.actions.AlphaAction action = new com.badlogic.gdx.scenes.scene2d.actions.AlphaAction();
        action.setAlpha(alpha);
        action.duration = duration;
        return action;
    }

    /** Fades in to alpha 1. */
    public static com.badlogic.gdx.scenes.scene2d.Action fadeIn(float duration)
    {
        return alpha(1f, duration);
    }

    /** Fades out to alpha 0. */
    public static com.badlogic.gdx.scenes.scene2d.actions.AlphaAction fadeOut(float duration)
    {
        return alpha(0f, duration);
    }

    /** Moves the actor by (dx, dy) over the duration. */
    public static com.badlogic.gdx.scenes.scene2d.Action moveBy(float dx, float dy, float duration)
    {
        com.badlogic.gdx.scenes.scene2d.actions.MoveByAction move = new com.badlogic.gdx.scenes.scene2d.actions.MoveByAction();
        move.setAmount(dx, dy);
        move.duration = duration;
        return move;
    }

    /** Moves the actor to (x, y) over the duration, linearly. */
    public static com.badlogic.gdx.scenes.scene2d.Action moveTo(float x, float y, float duration)
    {
        return moveTo(x, y, duration, null);
    }

    /** Moves the actor to (x, y) over the duration with the interpolation. */
    public static com.badlogic.gdx.scenes.scene2d.Action moveTo(float x, float y, float duration, com.badlogic.gdx.math.Interpolation interpolation)
    {
        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction move = new com.badlogic.gdx.scenes.scene2d.actions.MoveToAction();
        move.setPosition(x, y);
        move.duration = duration;
        move.interpolation = interpolation;
        return move;
    }

    /** Sets the actor's scale at once. */
    public static com.badlogic.gdx.scenes.scene2d.Action scaleTo(float scaleX, float scaleY)
    {
        return scaleTo(scaleX, scaleY, 0f, null);
    }

    /** Scales the actor to (scaleX, scaleY) over the duration, linearly. */
    public static com.badlogic.gdx.scenes.scene2d.Action scaleTo(float scaleX, float scaleY, float duration)
    {
        return scaleTo(scaleX, scaleY, duration, null);
    }

    /** Scales the actor to (scaleX, scaleY) over the duration with the interpolation. */
    public static com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction scaleTo(float scaleX, float scaleY, float duration, com.badlogic.gdx.math.Interpolation interpolation)
    {
        com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction scale = new com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction();
        scale.setScale(scaleX, scaleY);
        scale.duration = duration;
        scale.interpolation = interpolation;
        return scale;
    }

    // ------------------------------------------------------------------ files

    /** A bitmap font read from the internal file, drawn at the given scale. */
    public static com.badlogic.gdx.graphics.g2d.BitmapFont loadFont(String path, float scale)
    {
        com.badlogic.gdx.graphics.g2d.BitmapFont font = new com.badlogic.gdx.graphics.g2d.BitmapFont(files.internal(path));
        font.scale = scale;
        return font;
    }

    /** A texture the asset manager has loaded. */
    public static com.badlogic.gdx.graphics.Texture loadTexture(String path, com.badlogic.gdx.assets.AssetManager assets)
    {
        return assets.get(path, com.badlogic.gdx.graphics.Texture.class);
    }

    /** A texture read straight from the internal file, without the asset manager. */
    public static com.badlogic.gdx.graphics.Texture readTexture(String path)
    {
        return new com.badlogic.gdx.graphics.Texture(files.internal(path));
    }

    // ------------------------------------------------------------------ images

    /** Image of a loaded texture with its own scaleX and scaleY. */
    public static com.badlogic.gdx.scenes.scene2d.ui.Image addImage(com.badlogic.gdx.scenes.scene2d.Group group, String path, float x, float y, float w, float h,
            float scaleX, float scaleY, boolean visible, com.badlogic.gdx.scenes.scene2d.Touchable touchable, com.badlogic.gdx.assets.AssetManager assets)
    {
        return createImage(group, loadTexture(path, assets), x, y, w, h, scaleX, scaleY, visible, touchable);
    }

    /** Image of a loaded texture with one scale for both axes. */
    public static com.badlogic.gdx.scenes.scene2d.ui.Image addImage(com.badlogic.gdx.scenes.scene2d.Group group, String path, float x, float y, float w, float h,
            float scale, boolean visible, com.badlogic.gdx.scenes.scene2d.Touchable touchable, com.badlogic.gdx.assets.AssetManager assets)
    {
        return createImage(group, loadTexture(path, assets), x, y, w, h, scale, scale, visible, touchable);
    }

    /** Named image (a button: listeners tell buttons by name; null for plain shades). */
    public static com.badlogic.gdx.scenes.scene2d.ui.Image addButton(com.badlogic.gdx.scenes.scene2d.Group group, String path, float x, float y, float w, float h,
            float scale, boolean visible, com.badlogic.gdx.scenes.scene2d.Touchable touchable, String name, com.badlogic.gdx.assets.AssetManager assets)
    {
        com.badlogic.gdx.scenes.scene2d.ui.Image image = createImage(group, loadTexture(path, assets), x, y, w, h, scale, scale, visible, touchable);
        image.name = name;
        return image;
    }

    /** Named image tinted with the colour. */
    public static com.badlogic.gdx.scenes.scene2d.ui.Image addTintedButton(com.badlogic.gdx.scenes.scene2d.Group group, String path, com.badlogic.gdx.graphics.Color color, float x, float y,
            float w, float h, float scale, boolean visible, com.badlogic.gdx.scenes.scene2d.Touchable touchable, String name,
            com.badlogic.gdx.assets.AssetManager assets)
    {
        com.badlogic.gdx.scenes.scene2d.ui.Image image = addButton(group, path, x, y, w, h, scale, visible, touchable, name, assets);
        image.color.set(color);
        return image;
    }

    /** Image tinted with the colour, with its own scaleX and scaleY. */
    public static com.badlogic.gdx.scenes.scene2d.ui.Image addTintedImage(com.badlogic.gdx.scenes.scene2d.Group group, String path, com.badlogic.gdx.graphics.Color color, float x, float y,
            float w, float h, float scaleX, float scaleY, boolean visible, com.badlogic.gdx.scenes.scene2d.Touchable touchable,
            com.badlogic.gdx.assets.AssetManager assets)
    {
        com.badlogic.gdx.scenes.scene2d.ui.Image image = addImage(group, path, x, y, w, h, scaleX, scaleY, visible, touchable, assets);
        image.color.set(color);
        return image;
    }

    /** Image drawn mirrored (flipX horizontally, flipY vertically). */
    public static com.badlogic.gdx.scenes.scene2d.ui.Image addImage(com.badlogic.gdx.scenes.scene2d.Group group, String path, float x, float y, float w, float h,
            float scale, boolean visible, com.badlogic.gdx.scenes.scene2d.Touchable touchable, com.badlogic.gdx.assets.AssetManager assets, boolean flipX,
            boolean flipY)
    {
        com.badlogic.gdx.scenes.scene2d.ui.Image image = addImage(group, path, x, y, w, h, scale, visible, touchable, assets);
        image.flipX = flipX;
        image.flipY = flipY;
        return image;
    }

    /** Image of a texture read straight from the file (no asset manager). */
    public static com.badlogic.gdx.scenes.scene2d.ui.Image addImage(com.badlogic.gdx.scenes.scene2d.Group group, String path, float x, float y, float w, float h,
            float scaleX, float scaleY, boolean visible, com.badlogic.gdx.scenes.scene2d.Touchable touchable)
    {
        return createImage(group, readTexture(path), x, y, w, h, scaleX, scaleY, visible, touchable);
    }

    /** Image of the texture. */
    public static com.badlogic.gdx.scenes.scene2d.ui.Image createImage(com.badlogic.gdx.scenes.scene2d.Group group, com.badlogic.gdx.graphics.Texture texture, float x, float y, float w,
            float h, float scaleX, float scaleY, boolean visible, com.badlogic.gdx.scenes.scene2d.Touchable touchable)
    {
        com.badlogic.gdx.scenes.scene2d.ui.Image image = new com.badlogic.gdx.scenes.scene2d.ui.Image(texture);
        place(group, image, x, y, w, h, visible, touchable);
        image.scaleX = scaleX;
        image.scaleY = scaleY;
        return image;
    }

    /** Image of the texture turned by rotation degrees around its centre. */
    public static com.badlogic.gdx.scenes.scene2d.ui.Image createRotatedImage(com.badlogic.gdx.scenes.scene2d.Group group, com.badlogic.gdx.graphics.Texture texture, float x, float y, float w,
            float h, float scaleX, float scaleY, float rotation, boolean visible,
            com.badlogic.gdx.scenes.scene2d.Touchable touchable)
    {
        com.badlogic.gdx.scenes.scene2d.ui.Image image = createImage(group, texture, x, y, w, h, scaleX, scaleY, visible, touchable);
        image.setRotation(rotation);
        return image;
    }

    // ------------------------------------------------------------------ text

    /*
     * Labels: the text sits in the box (x, y, w, h). wrap breaks long text over the box width and
     * align is the libGDX Align bits of the text in its box (1 centre, 2 top, 0 neither side, so
     * centred). There is no renderer, so the two only describe the drawing.
     */

    /** Label in a size by size box. */
    public static com.badlogic.gdx.scenes.scene2d.ui.Label addSizedLabel(com.badlogic.gdx.scenes.scene2d.Group group, String text, com.badlogic.gdx.graphics.g2d.BitmapFont font, com.badlogic.gdx.graphics.Color color,
            float x, float y, float size, int align, boolean visible, com.badlogic.gdx.scenes.scene2d.Touchable touchable)
    {
        return addSizedLabel(group, text, font, color, x, y, size, size, visible, touchable, false, align);
    }

    /** Label in a w by h box. */
    public static com.badlogic.gdx.scenes.scene2d.ui.Label addSizedLabel(com.badlogic.gdx.scenes.scene2d.Group group, String text, com.badlogic.gdx.graphics.g2d.BitmapFont font, com.badlogic.gdx.graphics.Color color,
            float x, float y, float w, float h, boolean visible, com.badlogic.gdx.scenes.scene2d.Touchable touchable, boolean wrap,
            int align)
    {
        com.badlogic.gdx.scenes.scene2d.ui.Label label = new com.badlogic.gdx.scenes.scene2d.ui.Label(text, font, color);
        place(group, label, x, y, w, h, visible, touchable);
        return label;
    }

    /**
     * Button caption: a label in a one-child container (the container's E) of size by size at
     * (x, y). Buttons keep it in their userObject; the container carries the name.
     */
    public static com.badlogic.gdx.scenes.scene2d.ui.Container addLabel(com.badlogic.gdx.scenes.scene2d.Group group, String text, com.badlogic.gdx.graphics.g2d.BitmapFont font, com.badlogic.gdx.graphics.Color color,
            float x, float y, float size, boolean visible, com.badlogic.gdx.scenes.scene2d.Touchable touchable, boolean wrap,
            int align, String name)
    {
        com.badlogic.gdx.scenes.scene2d.ui.Label label = new com.badlogic.gdx.scenes.scene2d.ui.Label(text, font, color);
        label.setSize(size, size);
        label.originX = size / 2f;
        label.originY = size / 2f;
        label.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
        com.badlogic.gdx.scenes.scene2d.ui.Container container = new com.badlogic.gdx.scenes.scene2d.ui.Container(label);
        place(group, container, x, y, size, size, visible, touchable);
        container.name = name;
        return container;
    }

    // ------------------------------------------------------------------ particles

    /**
     * Particle effect read from effectPath at (x, y). It starts at once. Its images in imagesDir,
     * its scale and whether it loops only matter to drawing, and nothing is drawn.
     */
    public static ParticleEmitter addParticleEffect(com.badlogic.gdx.scenes.scene2d.Group group, String effectPath, String imagesDir, float x, float y,
            float scale, boolean continuous)
    {
        ParticleEmitter effect = new ParticleEmitter(files.internal(effectPath));
        effect.setPosition(x, y);
        effect.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
        group.addActor(effect);
        effect.start();
        return effect;
    }

    /** Places the actor at (x, y) with size (w, h) and its origin at the centre, and adds it to the group. */
    public static void place(com.badlogic.gdx.scenes.scene2d.Group group, com.badlogic.gdx.scenes.scene2d.Actor actor, float x, float y, float w, float h,
            boolean visible, com.badlogic.gdx.scenes.scene2d.Touchable touchable)
    {
        actor.setPosition(x, y);
        actor.setSize(w, h);
        actor.originX = w / 2f;
        actor.originY = h / 2f;
        actor.visible = visible;
        actor.touchable = touchable;
        group.addActor(actor);
    }
}

/*
 * Static helpers shared by the screens: fields for the libGDX services, factories that build
 * scene2d actions with their fields filled in, texture and font loaders, and widget builders. The
 * image builders all pass through createImage, and every builder ends in place, so all actors get
 * the same layout steps. Builders that take an AssetManager need the texture loaded into it first,
 * while the others read the file directly. Apart from the service fields, nothing here holds
 * state.
 */
package common.core.ui.util;

import app.level.ParticleEmitter;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidAudio;
import com.badlogic.gdx.backends.android.AndroidGL20;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * The game's helper: the libGDX globals, the scene2d action factories and the widget builders.
 * Static members only. Every widget builder places its actor at (x, y) with size (w, h), origin
 * at the centre (the press pulses, pop-ins and spins scale and rotate around it), the given
 * visibility and touchability, and adds it to the given group.
 */
public final class UiUtils
{
    // libGDX globals, set by AndroidApplication.initialize

    public static AndroidApplication app;
    /**
     * ModeScreen reads UiUtils.input and UiUtils.gl. These fields are null until assigned, so the
     * helpers that use them must not run before that.
     */
    public static AndroidAudio audio;
    public static Input input;
    public static Files files;
    public static Net net;
    public static AndroidGL20 gl;

    private UiUtils()
    {
    }

    // ------------------------------------------------------------------ actions

    /** A new action of the given type (no actor yet); its fields are set by the caller. */
    public static <T extends Action> T action(Class<T> type)
    {
        try
        {
            // Needs a no-argument constructor. A missing or inaccessible one raises a
            // ReflectiveOperationException, which is rewrapped below.
            return type.getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            // Any reflection failure comes out as an unchecked GdxRuntimeException that carries
            // the class name and the original cause.
            throw new GdxRuntimeException("Couldn't create action: " + type.getName(), e);
        }
    }

    /** Sequence of one action. */
    public static Action sequence(Action action)
    {
        // Returns the plain Action type, unlike the longer overloads, so callers cannot add more
        // steps without a cast.
        SequenceAction sequence = new SequenceAction();
        sequence.addAction(action);
        return sequence;
    }

    /** Sequence of two actions. */
    public static SequenceAction sequence(Action first, Action second)
    {
        // The second action starts only once the first reports that it has finished.
        SequenceAction sequence = new SequenceAction();
        sequence.addAction(first);
        sequence.addAction(second);
        return sequence;
    }

    /** Sequence of three actions. */
    public static SequenceAction sequence(Action first, Action second, Action third)
    {
        // Builds on the shorter overload, so the order of the arguments is the order in which the
        // actions run.
        SequenceAction sequence = sequence(first, second);
        sequence.addAction(third);
        return sequence;
    }

    /** Sequence of four actions. */
    public static SequenceAction sequence(Action first, Action second, Action third,
            Action fourth)
    {
        SequenceAction sequence = sequence(first, second, third);
        sequence.addAction(fourth);
        return sequence;
    }

    /** Sequence of the actions in the array, in order. */
    public static SequenceAction sequence(Action[] actions)
    {
        SequenceAction sequence = new SequenceAction();
        // An empty array gives an empty sequence, which finishes on its first act. A null array
        // throws NullPointerException here.
        for (Action action : actions)
        {
            sequence.addAction(action);
        }
        return sequence;
    }

    /** Runs both actions at the same time; done when both are done. */
    public static Action parallel(Action first, Action second)
    {
        ParallelAction parallel = new ParallelAction();
        parallel.addAction(first);
        parallel.addAction(second);
        return parallel;
    }

    /** Repeats the action for ever. */
    public static Action forever(Action action)
    {
        // -1 is RepeatAction.FOREVER, so the action restarts each time it ends and the repeat
        // never completes.
        return repeat(-1, action);
    }

    /** Repeats the action count times. */
    public static Action repeat(int count, Action action)
    {
        RepeatAction repeat = new RepeatAction();
        repeat.count = count;
        repeat.action = action;
        return repeat;
    }

    /** Waits the given seconds. */
    public static Action delay(float duration)
    {
        DelayAction delay = new DelayAction();
        // With a zero duration the delay ends on the first act.
        delay.duration = duration;
        return delay;
    }

    /** Runs the runnable once. */
    public static Action run(Runnable runnable)
    {
        RunnableAction run = new RunnableAction();
        // The runnable runs once, inside the act of the actor that holds the action. On ModeScreen
        // that means during stage.act(), so it does not run while paused.
        run.runnable = runnable;
        return run;
    }

    /** Sets the actor's alpha at once. */
    public static AlphaAction alpha(float alpha)
    {
        // A zero duration makes the alpha change land on the first act.
        return alpha(alpha, 0f);
    }

    /** Fades the actor's alpha to the value over the duration. */
    public static AlphaAction alpha(float alpha, float duration)
    {
        AlphaAction action = new AlphaAction();
        action.setAlpha(alpha);
        action.duration = duration;
        return action;
    }

    /** Fades in to alpha 1. */
    public static Action fadeIn(float duration)
    {
        return alpha(1f, duration);
    }

    /** Fades out to alpha 0. */
    public static AlphaAction fadeOut(float duration)
    {
        return alpha(0f, duration);
    }

    /** Moves the actor by (dx, dy) over the duration. */
    public static Action moveBy(float dx, float dy, float duration)
    {
        MoveByAction move = new MoveByAction();
        // The amount is relative: two moveBy(10, 0, d) actions in a row add 20 to x.
        move.setAmount(dx, dy);
        move.duration = duration;
        return move;
    }

    /** Moves the actor to (x, y) over the duration, linearly. */
    public static Action moveTo(float x, float y, float duration)
    {
        return moveTo(x, y, duration, null);
    }

    /** Moves the actor to (x, y) over the duration with the interpolation. */
    public static Action moveTo(float x, float y, float duration, Interpolation interpolation)
    {
        MoveToAction move = new MoveToAction();
        // The target is absolute. The start point is read when the action begins, so the path
        // starts from wherever the actor is at that moment.
        move.setPosition(x, y);
        move.duration = duration;
        // A null interpolation leaves the progress of the action linear.
        move.interpolation = interpolation;
        return move;
    }

    /** Sets the actor's scale at once. */
    public static Action scaleTo(float scaleX, float scaleY)
    {
        return scaleTo(scaleX, scaleY, 0f, null);
    }

    /** Scales the actor to (scaleX, scaleY) over the duration, linearly. */
    public static Action scaleTo(float scaleX, float scaleY, float duration)
    {
        return scaleTo(scaleX, scaleY, duration, null);
    }

    /** Scales the actor to (scaleX, scaleY) over the duration with the interpolation. */
    public static ScaleToAction scaleTo(float scaleX, float scaleY, float duration, Interpolation interpolation)
    {
        ScaleToAction scale = new ScaleToAction();
        // A scale of 1 is the actor's own size, and the two axes are set independently.
        scale.setScale(scaleX, scaleY);
        scale.duration = duration;
        scale.interpolation = interpolation;
        return scale;
    }

    // ------------------------------------------------------------------ files

    /** A bitmap font read from the internal file, drawn at the given scale. */
    public static BitmapFont loadFont(String path, float scale)
    {
        // files must be assigned before the first call. The scale is stored on the font object
        // itself, so every label sharing this font is drawn at that scale.
        BitmapFont font = new BitmapFont(files.internal(path));
        font.scale = scale;
        return font;
    }

    /** A texture the asset manager has loaded. */
    public static Texture loadTexture(String path, AssetManager assets)
    {
        // assets.get throws when the path has not been loaded into the manager first.
        return assets.get(path, Texture.class);
    }

    /** A texture read straight from the internal file, without the asset manager. */
    public static Texture readTexture(String path)
    {
        // Each call reads the file into a new texture that the asset manager does not track, so
        // unloading the manager does not free it.
        return new Texture(files.internal(path));
    }

    // ------------------------------------------------------------------ images

    /** Image of a loaded texture with its own scaleX and scaleY. */
    public static Image addImage(Group group, String path, float x, float y, float w, float h,
            float scaleX, float scaleY, boolean visible, Touchable touchable, AssetManager assets)
    {
        return createImage(group, loadTexture(path, assets), x, y, w, h, scaleX, scaleY, visible, touchable);
    }

    /** Image of a loaded texture with one scale for both axes. */
    public static Image addImage(Group group, String path, float x, float y, float w, float h,
            float scale, boolean visible, Touchable touchable, AssetManager assets)
    {
        return createImage(group, loadTexture(path, assets), x, y, w, h, scale, scale, visible, touchable);
    }

    /** Named image (a button: listeners tell buttons by name; null for plain shades). */
    public static Image addButton(Group group, String path, float x, float y, float w, float h,
            float scale, boolean visible, Touchable touchable, String name, AssetManager assets)
    {
        // Built through createImage; the name is set afterwards, and a null name leaves the image
        // unnamed.
        Image image = createImage(group, loadTexture(path, assets), x, y, w, h, scale, scale, visible, touchable);
        image.name = name;
        return image;
    }

    /** Named image tinted with the colour. */
    public static Image addTintedButton(Group group, String path, Color color, float x, float y,
            float w, float h, float scale, boolean visible, Touchable touchable, String name,
            AssetManager assets)
    {
        Image image = addButton(group, path, x, y, w, h, scale, visible, touchable, name, assets);
        // The tint is applied after placement. color.set copies the components, so later changes
        // to the passed Color do not affect this image.
        image.color.set(color);
        return image;
    }

    /** Image tinted with the colour, with its own scaleX and scaleY. */
    public static Image addTintedImage(Group group, String path, Color color, float x, float y,
            float w, float h, float scaleX, float scaleY, boolean visible, Touchable touchable,
            AssetManager assets)
    {
        Image image = addImage(group, path, x, y, w, h, scaleX, scaleY, visible, touchable, assets);
        image.color.set(color);
        return image;
    }

    /** Image drawn mirrored (flipX horizontally, flipY vertically). */
    public static Image addImage(Group group, String path, float x, float y, float w, float h,
            float scale, boolean visible, Touchable touchable, AssetManager assets, boolean flipX,
            boolean flipY)
    {
        Image image = addImage(group, path, x, y, w, h, scale, visible, touchable, assets);
        image.flipX = flipX;
        image.flipY = flipY;
        return image;
    }

    /** Image of a texture read straight from the file (no asset manager). */
    public static Image addImage(Group group, String path, float x, float y, float w, float h,
            float scaleX, float scaleY, boolean visible, Touchable touchable)
    {
        // Uses readTexture, so every call makes a new texture, even for the same path.
        return createImage(group, readTexture(path), x, y, w, h, scaleX, scaleY, visible, touchable);
    }

    /** Image of the texture. */
    public static Image createImage(Group group, Texture texture, float x, float y, float w,
            float h, float scaleX, float scaleY, boolean visible, Touchable touchable)
    {
        Image image = new Image(texture);
        // place runs first and sets the origin to the centre, so the scale set next pivots on the
        // centre. For example, w 100 with scaleX 0.5 draws 50 wide, centred on x + 50.
        place(group, image, x, y, w, h, visible, touchable);
        image.scaleX = scaleX;
        image.scaleY = scaleY;
        return image;
    }

    /** Image of the texture turned by rotation degrees around its centre. */
    public static Image createRotatedImage(Group group, Texture texture, float x, float y, float w,
            float h, float scaleX, float scaleY, float rotation, boolean visible,
            Touchable touchable)
    {
        Image image = createImage(group, texture, x, y, w, h, scaleX, scaleY, visible, touchable);
        // Degrees, around the centre origin that place set.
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
    public static Label addSizedLabel(Group group, String text, BitmapFont font, Color color,
            float x, float y, float size, int align, boolean visible, Touchable touchable)
    {
        // A square box: size is passed as both w and h, and wrap as false.
        return addSizedLabel(group, text, font, color, x, y, size, size, visible, touchable, false, align);
    }

    /** Label in a w by h box. */
    public static Label addSizedLabel(Group group, String text, BitmapFont font, Color color,
            float x, float y, float w, float h, boolean visible, Touchable touchable, boolean wrap,
            int align)
    {
        Label label = new Label(text, font, color);
        // The text, font and colour go into the label's constructor; place then gives the label
        // its w by h box.
        place(group, label, x, y, w, h, visible, touchable);
        return label;
    }

    /**
     * Button caption: a label in a one-child container (the container's actor) of size by size at
     * (x, y). Buttons keep it in their userObject; the container carries the name.
     */
    public static Container addLabel(Group group, String text, BitmapFont font, Color color,
            float x, float y, float size, boolean visible, Touchable touchable, boolean wrap,
            int align, String name)
    {
        Label label = new Label(text, font, color);
        // The label and the container share one size, so the label fills its container exactly.
        label.setSize(size, size);
        label.originX = size / 2f;
        label.originY = size / 2f;
        // The label itself never takes touches; the touchable argument applies only to the
        // container.
        label.touchable = Touchable.disabled;
        Container container = new Container(label);
        place(group, container, x, y, size, size, visible, touchable);
        // The name goes on the container, not on the label inside it.
        container.name = name;
        return container;
    }

    // ------------------------------------------------------------------ particles

    /**
     * Particle effect read from effectPath at (x, y). It starts at once. Its images in imagesDir,
     * its scale and whether it loops only matter to drawing, and nothing is drawn.
     */
    public static ParticleEmitter addParticleEffect(Group group, String effectPath, String imagesDir, float x, float y,
            float scale, boolean continuous)
    {
        // files.internal resolves the path inside the app's internal files. A missing file throws
        // from the constructor before anything is added to the group.
        ParticleEmitter effect = new ParticleEmitter(files.internal(effectPath));
        // Only the position is set, so the effect keeps the zero size it has as a new Actor.
        effect.setPosition(x, y);
        // Disabled so the effect never catches touches meant for the widgets under it.
        effect.touchable = Touchable.disabled;
        group.addActor(effect);
        // A newly built emitter is never locked, so start() here always sets running.
        effect.start();
        return effect;
    }

    /** Places the actor at (x, y) with size (w, h) and its origin at the centre, and adds it to the group. */
    public static void place(Group group, Actor actor, float x, float y, float w, float h,
            boolean visible, Touchable touchable)
    {
        // The size is set before the origin, which is computed from w and h; for example, w 80 and
        // h 40 give an origin of (40, 20).
        actor.setPosition(x, y);
        actor.setSize(w, h);
        actor.originX = w / 2f;
        actor.originY = h / 2f;
        actor.visible = visible;
        actor.touchable = touchable;
        // The actor is added last, once it is fully set up. In libGDX, an actor that already has a
        // parent is taken out of that parent first.
        group.addActor(actor);
    }
}

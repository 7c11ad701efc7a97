/*
 * Carries out an end-dialog button's effect once TouchSelectListener's press animation finishes.
 * The tile's name selects the case: "end" fades both stages and hands off to TransitionTask,
 * "soff" and "son" flip the sound flag and the tint, and "back" and "rate" collapse
 * endDialogGroup, then let ClearBoardTask or ClearBoardAltTask discard it. All shared state is
 * reached through the listener's ShowMenuTask and its LudoScreen.
 */
package app.game;

import app.ludo.LudoGame;
import com.badlogic.gdx.backends.android.AndroidNet;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import common.core.ui.util.UiUtils;

/**
 * Runs after a dialog button's press animation; the tile's name picks the action, compared
 * ignoring case.
 */
public class ButtonActionTask
implements Runnable {
    public final TouchSelectListener listener;
    public final Actor tile;
    public final Container boardTile;

    public ButtonActionTask(TouchSelectListener listener, Actor tile, Container boardTile) {
        this.listener = listener;
        this.tile = tile;
        this.boardTile = boardTile;
    }

    @Override
    public void run() {
        if ("end".equalsIgnoreCase(this.tile.name)) {
            LudoGame.instance.savePreferences();
            // Preferences are saved before any fade starts; the UI stage root dips out and back in
            // over 0.5 seconds in total while the game stage runs its own sequence.
            SequenceAction fade = UiUtils.sequence(UiUtils.fadeOut(0.25f), UiUtils.fadeIn(0.25f));
            LudoGame.uiStage.root.addAction(fade);
            // TransitionTask is queued between the two 0.25 steps of this sequence.
            SequenceAction endSequence = UiUtils.sequence(UiUtils.fadeOut(0.25f), UiUtils.run(new TransitionTask(this)), UiUtils.fadeIn(0.25f));
            this.listener.task.game.stage.root.addAction(endSequence);
        } else {
            // Renaming the tile makes the next press take the opposite branch, so "soff" and "son"
            // alternate on every tap.
            if ("soff".equalsIgnoreCase(this.tile.name)) {
                this.tile.name = "son";
                LudoGame.soundMuted = false;
                // The same change goes to the tile, boardTile and the board tile held in the
                // tile's userObject.
                this.tile.color.set(Color.WHITE);
                ((Label) this.boardTile.actor).color.set(Color.WHITE);
                ((Label) ((Container) this.tile.userObject).actor).color.set(Color.WHITE);
            } else if ("son".equalsIgnoreCase(this.tile.name)) {
                this.tile.name = "soff";
                LudoGame.soundMuted = true;
                this.tile.color.set(Color.GRAY);
                ((Label) this.boardTile.actor).color.set(Color.GRAY);
            } else {
                // "back" and "rate" hide the dialog and clear it afterwards
                Actor dialog;
                ScaleToAction hide;
                Runnable onHidden;
                if ("back".equalsIgnoreCase(this.tile.name)) {
                    this.listener.task.tile.visible = false;
                    dialog = this.listener.task.game.endDialogGroup;
                    // scaleTo(0, 1) collapses the dialog horizontally over 0.35 seconds; the run
                    // step fires only after the collapse, so the group stays attached while it
                    // animates.
                    hide = UiUtils.scaleTo(0.0f, 1.0f, 0.35f, Interpolation.swingOut);
                    onHidden = new ClearBoardTask(this);
                } else if ("rate".equalsIgnoreCase(this.tile.name)) {
                    this.listener.task.tile.visible = false;
                    ((AndroidNet) UiUtils.net).openURI(LudoGame.instance.overlay.getRateUrl());
                    dialog = this.listener.task.game.endDialogGroup;
                    hide = UiUtils.scaleTo(0.0f, 1.0f, 0.35f, Interpolation.swingOut);
                    onHidden = new ClearBoardAltTask(this);
                } else {
                    // Any other name changes nothing, including the dialog's touchable state.
                    return;
                }
                dialog.addAction(UiUtils.sequence(hide, UiUtils.run(onHidden)));
                return;
            }
            // Reached only after a sound toggle: the dialog stays open and its children keep
            // taking touches.
            this.listener.task.game.endDialogGroup.touchable = Touchable.childrenOnly;
        }
    }
}

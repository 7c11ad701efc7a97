/*
 * Carries out a pressed main-menu button's command, chosen by the button's name. It first locks
 * the menu by setting the transitioning flag and disabling touch, then hides the overlay. Sound
 * toggles and rate stay on the menu and unlock it again. Ludo, snake and lastgame keep it locked
 * and chain a fade-out, a task and a fade-in on the screen's stage. Ludo with a saved game instead
 * pops up a "Load Game ?" dialog whose touches go to MenuTouchListener. Shared game state is read
 * and written through LudoGame's static fields.
 */
package app.game;

import app.ludo.LudoGame;
import app.ludo.Overlay;
import com.badlogic.gdx.backends.android.AndroidNet;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import common.core.ui.util.UiUtils;

public class MenuCommandAction implements Runnable {
   /**
    * Label container taken from the button's userObject; the sound-toggle branches recolor its
    * label.
    */
   public final Container target;
   public final ButtonTouchListener parent;
   public final Actor button;

   public MenuCommandAction(ButtonTouchListener parent, Actor button, Container target) {
      this.parent = parent;
      this.button = button;
      this.target = target;
   }

   @Override
   public void run() {
      // Locking first keeps further taps from starting a second command while this one animates;
      // only the branches that stay on the menu undo it.
      this.parent.screen.transitioning = true;
      this.parent.screen.menuGroup.touchable = Touchable.disabled;
      Overlay overlay = LudoGame.instance.overlay;
      if(overlay != null) {
         overlay.setVisibility(false, true);
      }

      // the pressed button's name selects the command
      Stage stage;
      AlphaAction fadeOut;
      Runnable nextStep;
      if("ludo".equalsIgnoreCase(this.button.name)) {
         // The ludo branch stores turnIndex 0 and the snake branch stores 1 before their reset
         // tasks run.
         LudoGame.turnIndex = 0;
         if(LudoGame.isSavingGame) {
            // ask whether to continue the saved game
            if(this.parent.screen.secondaryPanel == null) {
               this.parent.screen.secondaryPanel = new Group();
               Group panel = this.parent.screen.secondaryPanel;
               this.parent.screen.stage.root.addActor(panel);
               panel.touchable = Touchable.disabled;
               panel.setPosition(0.0F, 0.0F);
               // Starting at zero scale lets the panel pop in when it is scaled to 1 with swingOut
               // over 0.35 s.
               panel.scaleX = 0.0F;
               panel.scaleY = 0.0F;
               panel.setSize(LudoGame.designWidth, LudoGame.designHeight);
               // A centred origin makes the pop-in grow from the middle of the design area.
               panel.originX = panel.width / 2.0F;
               panel.originY = panel.height / 2.0F;
               // The backdrop spans from -2 to +2 design widths and heights, so it covers the
               // whole visible area. Being touchable, it sits between the dialog and the menu
               // beneath.
               Image backdrop = UiUtils.addButton(panel, LudoGame.assetFolder + "trans2.png", -LudoGame.designWidth * 2.0F, -LudoGame.designHeight * 2.0F, LudoGame.designWidth * 4.0F, LudoGame.designHeight * 4.0F, 1.0F, false, Touchable.enabled, null, this.parent.screen.assets);
               UiUtils.addImage(panel, LudoGame.assetFolder + "dialogbox.png", LudoGame.designWidth * 0.075F, LudoGame.designHeight * 0.38F, LudoGame.designWidth * 0.85F, LudoGame.designWidth * 0.5F, 1.0F, 1.0F, true, Touchable.enabled, this.parent.screen.assets);
               UiUtils.addImage(panel, LudoGame.assetFolder + "rectbox.png", LudoGame.designWidth * 0.25F, LudoGame.designHeight * 0.62F, LudoGame.designWidth * 0.5F, LudoGame.designWidth * 0.15F, 1.0F, 1.0F, true, Touchable.enabled, this.parent.screen.assets);
               // Label scale follows the design width; a width of 720 gives a scale of 7.2.
               float textScale = LudoGame.designWidth * 0.01F;
               UiUtils.addSizedLabel(panel, "Load Game ?", LudoGame.fontLarge, LudoGame.highlightColor, LudoGame.designWidth * 0.5F, LudoGame.designHeight * 0.715F, textScale, textScale, true, Touchable.disabled, false, 2);
               UiUtils.addSizedLabel(panel, "play last saved game ?".toUpperCase(), LudoGame.fontMedium, Color.WHITE, LudoGame.designWidth * 0.5F, LudoGame.designHeight * 0.61F, textScale, textScale, true, Touchable.disabled, false, 2);
               // The close button's "X" label goes in its userObject, the same convention
               // ButtonTouchListener reads for press animations.
               Actor dialogButton = UiUtils.addButton(panel, LudoGame.assetFolder + "dbtn.png", LudoGame.designWidth * 0.85F, LudoGame.designHeight * 0.64F, LudoGame.designWidth * 0.11F, LudoGame.designWidth * 0.1F, 1.0F, true, Touchable.enabled, "close", this.parent.screen.assets);
               dialogButton.userObject = UiUtils.addLabel(panel, "X", LudoGame.fontLarge, Color.WHITE, dialogButton.x + dialogButton.width * 0.26F, dialogButton.y + dialogButton.height * 0.63F, LudoGame.designWidth * 0.05F, true, Touchable.disabled, false, 2, "");

               String[] labels = {"Play Last", "New Game"};
               for(byte index = 0; index < labels.length; index = (byte)(index + 1)) {
                  // The x position is 0.125W + 0.45W × index, so "play last" starts at 0.125W and
                  // "new game" at 0.575W, each 0.3W wide.
                  dialogButton = UiUtils.addButton(panel, LudoGame.assetFolder + "dbtn.png", LudoGame.designWidth * 0.45F * index + 0.125F * LudoGame.designWidth, LudoGame.designHeight * 0.42F, LudoGame.designWidth * 0.3F, LudoGame.designWidth * 0.12F, 1.0F, true, Touchable.enabled, labels[index].toLowerCase(), this.parent.screen.assets);
                  dialogButton.userObject = UiUtils.addLabel(panel, labels[index].toUpperCase(), LudoGame.fontSmallB, Color.WHITE, dialogButton.x + dialogButton.width * 0.42F, dialogButton.y + dialogButton.height * 0.5F, LudoGame.designWidth * 0.05F, true, Touchable.disabled, false, 2, "");
               }

               this.parent.screen.secondaryPanel.addListener(new MenuTouchListener(this.parent.screen, backdrop));
               // SecondaryPanelShowAction runs only after the pop-in scale has finished.
               this.parent.screen.secondaryPanel.addAction(UiUtils.sequence(UiUtils.scaleTo(1.0F, 1.0F, 0.35F, Interpolation.swingOut), UiUtils.run(new SecondaryPanelShowAction(this.parent.screen, backdrop))));
            }
            // Returning here skips the fade chain and leaves the menu locked while the dialog is
            // shown.
            return;
         }

         // The menu's particle effect is removed from the stage and disposed before leaving for a
         // game.
         if(this.parent.screen.particles != null) {
            this.parent.screen.particles.remove();
            this.parent.screen.particles.dispose();
         }

         // The UI stage fades out and back in over 0.25 s each, alongside the screen-stage fade
         // built at the end of the method.
         LudoGame.uiStage.root.addAction(UiUtils.sequence(UiUtils.fadeOut(0.25F), UiUtils.fadeIn(0.25F)));
         stage = this.parent.screen.stage;
         fadeOut = UiUtils.fadeOut(0.25F);
         nextStep = new ResetPieceTask(this);
      } else if("snake".equalsIgnoreCase(this.button.name)) {
         if(this.parent.screen.particles != null) {
            this.parent.screen.particles.remove();
            this.parent.screen.particles.dispose();
         }

         LudoGame.turnIndex = 1;
         LudoGame.uiStage.root.addAction(UiUtils.sequence(UiUtils.fadeOut(0.25F), UiUtils.fadeIn(0.25F)));
         stage = this.parent.screen.stage;
         fadeOut = UiUtils.fadeOut(0.25F);
         nextStep = new ResetPieceCopyTask(this);
      } else if("soff".equalsIgnoreCase(this.button.name)) {
         // Renaming the button to "son" makes the next press take the mute branch, so the name
         // carries the toggle state.
         this.button.name = "son";
         LudoGame.soundMuted = false;
         this.button.color.set(Color.WHITE);
         ((Label)this.target.actor).color.set(Color.WHITE);
         ((Label)((Container)this.button.userObject).actor).color.set(Color.WHITE);
         this.parent.screen.menuGroup.touchable = Touchable.enabled;
         this.parent.screen.transitioning = false;
         return;
      } else if("son".equalsIgnoreCase(this.button.name)) {
         // Unlike the unmute branch, muting leaves the userObject label's color unchanged and
         // darkens only the button and target label.
         this.button.name = "soff";
         LudoGame.soundMuted = true;
         this.button.color.set(Color.DARK_GRAY);
         ((Label)this.target.actor).color.set(Color.DARK_GRAY);
         this.parent.screen.menuGroup.touchable = Touchable.enabled;
         this.parent.screen.transitioning = false;
         return;
      } else if("lastgame".equalsIgnoreCase(this.button.name)) {
         // Resuming clears the saved-game flag and restores the board layout from the saved
         // rotation before the fade.
         LudoGame.isPaused = true;
         LudoGame.isSavingGame = false;
         LudoGame.instance.setBoardLayout(LudoGame.savedRotate);
         LudoGame.uiStage.root.addAction(UiUtils.sequence(UiUtils.fadeOut(0.25F), UiUtils.fadeIn(0.25F)));
         stage = this.parent.screen.stage;
         fadeOut = UiUtils.fadeOut(0.25F);
         nextStep = new ResetPieceToMenuTask(this);
      } else if("rate".equalsIgnoreCase(this.button.name)) {
         Overlay rateOverlay = LudoGame.instance.overlay;
         // The URL opens only when an overlay exists and gives a rate address; either way the menu
         // is unlocked.
         if(rateOverlay != null && rateOverlay.getRateUrl() != null) {
            ((AndroidNet)UiUtils.net).openURI(LudoGame.instance.overlay.getRateUrl());
         }

         this.parent.screen.menuGroup.touchable = Touchable.enabled;
         this.parent.screen.transitioning = false;
         return;
      } else {
         // Exit builds the exit dialog; both it and any unmatched name return with the menu still
         // locked.
         if("exit".equalsIgnoreCase(this.button.name)) {
            this.parent.screen.buildExitDialog();
         }
         return;
      }

      // fade the screen out, run the next step, then fade back in
      SequenceAction sequence = UiUtils.sequence(fadeOut, UiUtils.run(nextStep), UiUtils.fadeIn(0.25F));
      stage.root.addAction(sequence);
   }
}

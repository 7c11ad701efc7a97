package app.game;

import app.ludo.LudoGame;
import app.ludo.Overlay;
import b.a.d.a.v;

public class MenuCommandAction implements Runnable {
   public final c.b.a.h.a.b.b_2 target;
   public final ButtonTouchListener parent;
   public final c.b.a.h.a.b_2 button;

   public MenuCommandAction(ButtonTouchListener parent, c.b.a.h.a.b_2 button, c.b.a.h.a.b.b_2 target) {
      this.parent = parent;
      this.button = button;
      this.target = target;
   }

   @Override
   public void run() {
      // Both flags are set before any branch. Branches that finish at once (sound, rate) undo
      // them; the fades, the dialog path and "exit" leave them set.
      this.parent.screen.transitioning = true;
      this.parent.screen.menuGroup.g = c.b.a.h.a.i.disabled;
      Overlay overlay = LudoGame.instance.parentScreen;
      if(overlay != null) {
         overlay.setVisibility(false, true);
      }

      // the pressed button's name selects the command
      c.b.a.h.a.h stage;
      c.b.a.h.a.a.a_2 fadeOut;
      Runnable nextStep;
      if("ludo".equalsIgnoreCase(this.button.f_3)) {
         // The turn index is set before the save check, so it is 0 on the dialog path too.
         LudoGame.turnIndex = 0;
         if(LudoGame.isSavingGame) {
            // ask whether to continue the saved game
            if(this.parent.screen.secondaryPanel == null) {
               this.parent.screen.secondaryPanel = new c.b.a.h.a.e();
               stage = this.parent.screen.stage;
               c.b.a.h.a.e panel = this.parent.screen.secondaryPanel;
               stage.e.b(panel);
               this.parent.screen.secondaryPanel.g = c.b.a.h.a.i.disabled;
               this.parent.screen.secondaryPanel.b(0.0F, 0.0F);
               this.parent.screen.secondaryPanel.p = 0.0F;
               this.parent.screen.secondaryPanel.q = 0.0F;
               this.parent.screen.secondaryPanel.c(LudoGame.designWidth, LudoGame.designHeight);
               panel = this.parent.screen.secondaryPanel;
               float posX = 0.0F + panel.l / 2.0F;
               float posY = 0.0F + panel.m / 2.0F;
               panel.n_2 = posX;
               panel.o = posY;
               // The backdrop spans from -2x to +2x the design size. For a width of 480 that is
               // -960 to 960, so it covers the screen beyond the design area.
               c.b.a.h.a.b.c_2 backdrop = v.a(this.parent.screen.secondaryPanel, LudoGame.assetFolder + "trans2.png", -LudoGame.designWidth * 2.0F, -LudoGame.designHeight * 2.0F, LudoGame.designWidth * 4.0F, LudoGame.designHeight * 4.0F, 1.0F, false, c.b.a.h.a.i.enabled, null, this.parent.screen.viewport);
               panel = this.parent.screen.secondaryPanel;
               String path = LudoGame.assetFolder + "dialogbox.png";
               posX = LudoGame.designWidth * 0.075F;
               posY = LudoGame.designHeight * 0.38F;
               float width = LudoGame.designWidth;
               v.a(panel, path, posX, posY, width * 0.85F, width * 0.5F, 1.0F, 1.0F, true, c.b.a.h.a.i.enabled, this.parent.screen.viewport);
               panel = this.parent.screen.secondaryPanel;
               path = LudoGame.assetFolder + "rectbox.png";
               posX = LudoGame.designWidth * 0.25F;
               posY = LudoGame.designHeight * 0.62F;
               width = LudoGame.designWidth;
               v.a(panel, path, posX, posY, width * 0.5F, width * 0.15F, 1.0F, 1.0F, true, c.b.a.h.a.i.enabled, this.parent.screen.viewport);
               panel = this.parent.screen.secondaryPanel;
               c.b.a.e.a.c_2 font = LudoGame.fontLarge;
               c.b.a.e.a_2 color = LudoGame.highlightColor;
               float textScale = LudoGame.designWidth * 0.01F;
               v.a(panel, "Load Game ?", font, color, LudoGame.designWidth * 0.5F, LudoGame.designHeight * 0.715F, textScale, textScale, true, c.b.a.h.a.i.disabled, false, 2);
               panel = this.parent.screen.secondaryPanel;
               String text = "play last saved game ?".toUpperCase();
               font = LudoGame.fontMedium;
               color = c.b.a.e.a_2.c_3;
               textScale = LudoGame.designWidth * 0.01F;
               v.a(panel, text, font, color, LudoGame.designWidth * 0.5F, LudoGame.designHeight * 0.61F, textScale, textScale, true, c.b.a.h.a.i.disabled, false, 2);
               panel = this.parent.screen.secondaryPanel;
               path = LudoGame.assetFolder + "dbtn.png";
               posX = LudoGame.designWidth * 0.85F;
               posY = LudoGame.designHeight * 0.64F;
               width = LudoGame.designWidth;
               c.b.a.h.a.b_2 dialogButton = v.a(panel, path, posX, posY, width * 0.11F, width * 0.1F, 1.0F, true, c.b.a.h.a.i.enabled, "close", this.parent.screen.viewport);
               panel = this.parent.screen.secondaryPanel;
               font = LudoGame.fontLarge;
               color = c.b.a.e.a_2.c_3;
               dialogButton.t_2 = v.a(panel, "X", font, color, dialogButton.j + dialogButton.l * 0.26F, dialogButton.k + dialogButton.m * 0.63F, LudoGame.designWidth * 0.05F, true, c.b.a.h.a.i.disabled, false, 2, "");

               String[] labels = {"Play Last", "New Game"};
               // Buttons sit at x = 0.125W and 0.575W, each 0.3W wide. For W = 480 that gives 60
               // and 276, width 144. Their names are the lowercased labels.
               for(byte index = 0; index < labels.length; index = (byte)(index + 1)) {
                  panel = this.parent.screen.secondaryPanel;
                  path = LudoGame.assetFolder + "dbtn.png";
                  width = LudoGame.designWidth;
                  dialogButton = v.a(panel, path, width * 0.45F * (float)index + 0.125F * width, LudoGame.designHeight * 0.42F, LudoGame.designWidth * 0.3F, LudoGame.designWidth * 0.12F, 1.0F, true, c.b.a.h.a.i.enabled, labels[index].toLowerCase(), this.parent.screen.viewport);
                  panel = this.parent.screen.secondaryPanel;
                  text = labels[index].toUpperCase();
                  font = LudoGame.fontSmallB;
                  color = c.b.a.e.a_2.c_3;
                  dialogButton.t_2 = v.a(panel, text, font, color, dialogButton.j + dialogButton.l * 0.42F, dialogButton.k + dialogButton.m * 0.5F, LudoGame.designWidth * 0.05F, true, c.b.a.h.a.i.disabled, false, 2, "");
               }

               this.parent.screen.secondaryPanel.a(new MenuTouchListener(this.parent.screen, backdrop));
               this.parent.screen.secondaryPanel.a(v.b(v.b(1.0F, 1.0F, 0.35F, c.b.a.g.r.e), v.a(new SecondaryPanelShowAction(this.parent.screen, backdrop))));
            }
            // Returns without the fade sequence. Transitioning stays true and the menu stays
            // disabled while the dialog is up.
            return;
         }

         c.b.a.h.a.b_2 particles = this.parent.screen.particles;
         if(particles != null) {
            particles.w();
            this.parent.screen.particles.a();
         }

         c.b.a.h.a.h uiStage = LudoGame.uiStage;
         c.b.a.h.a.a.l uiFade = v.b(v.d(0.25F), v.c(0.25F));
         uiStage.e.a(uiFade);
         stage = this.parent.screen.stage;
         fadeOut = v.d(0.25F);
         nextStep = new ResetPieceTask(this);
      } else if("snake".equalsIgnoreCase(this.button.f_3)) {
         c.b.a.h.a.b_2 particles = this.parent.screen.particles;
         if(particles != null) {
            particles.w();
            this.parent.screen.particles.a();
         }

         // Snake uses turn index 1, where Ludo uses 0.
         LudoGame.turnIndex = 1;
         c.b.a.h.a.h uiStage = LudoGame.uiStage;
         c.b.a.h.a.a.l uiFade = v.b(v.d(0.25F), v.c(0.25F));
         uiStage.e.a(uiFade);
         stage = this.parent.screen.stage;
         fadeOut = v.d(0.25F);
         nextStep = new ResetPieceCopyTask(this);
      } else if("soff".equalsIgnoreCase(this.button.f_3)) {
         // Renaming the button makes the next press take the "son" branch, so the two names
         // alternate.
         this.button.f_3 = "son";
         LudoGame.soundEnabled = false;
         this.button.s_2.b(c.b.a.e.a_2.c_3);
         ((c.b.a.h.a.b.d)this.target.E).s_2.b(c.b.a.e.a_2.c_3);
         ((c.b.a.h.a.b.d)((c.b.a.h.a.b.b_2)this.button.t_2).E).s_2.b(c.b.a.e.a_2.c_3);
         // No fade runs here, so the menu is re-enabled and transitioning is cleared at once.
         this.parent.screen.menuGroup.g = c.b.a.h.a.i.enabled;
         this.parent.screen.transitioning = false;
         return;
      } else if("son".equalsIgnoreCase(this.button.f_3)) {
         this.button.f_3 = "soff";
         LudoGame.soundEnabled = true;
         this.button.s_2.b(c.b.a.e.a_2.f);
         ((c.b.a.h.a.b.d)this.target.E).s_2.b(c.b.a.e.a_2.f);
         this.parent.screen.menuGroup.g = c.b.a.h.a.i.enabled;
         this.parent.screen.transitioning = false;
         return;
      } else if("lastgame".equalsIgnoreCase(this.button.f_3)) {
         LudoGame.isPaused = true;
         // Clearing the save flag first means a later "ludo" press starts directly instead of
         // showing the load dialog.
         LudoGame.isSavingGame = false;
         LudoGame.instance.setBoardLayout(LudoGame.savedRotate);
         c.b.a.h.a.h uiStage = LudoGame.uiStage;
         c.b.a.h.a.a.l uiFade = v.b(v.d(0.25F), v.c(0.25F));
         uiStage.e.a(uiFade);
         stage = this.parent.screen.stage;
         fadeOut = v.d(0.25F);
         nextStep = new ResetPieceToMenuTask(this);
      } else if("rate".equalsIgnoreCase(this.button.f_3)) {
         Overlay rateOverlay = LudoGame.instance.parentScreen;
         // The rate link opens only when an overlay exists and it returns a URL; otherwise the
         // press just re-enables the menu.
         if(rateOverlay != null && rateOverlay.getRateUrl() != null) {
            c.b.a.k net = v.n_2;
            String url = LudoGame.instance.parentScreen.getRateUrl();
            ((c.b.a.c.a.u)net).a(url);
         }

         this.parent.screen.menuGroup.g = c.b.a.h.a.i.enabled;
         this.parent.screen.transitioning = false;
         return;
      } else {
         if("exit".equalsIgnoreCase(this.button.f_3)) {
            // The menu is not re-enabled after exit.
            this.parent.screen.buildExitDialog();
         }
         return;
      }

      // fade the screen out, run the next step, then fade back in
      c.b.a.h.a.a.l sequence = v.a(fadeOut, v.a(nextStep), v.c(0.25F));
      // The step runs on the screen stage only after its 0.25 s fade-out, while the UI stage runs
      // its own fade pair.
      stage.e.a(sequence);
   }
}

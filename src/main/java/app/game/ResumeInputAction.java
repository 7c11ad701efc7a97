/*
 * Clears the menu screen's transitioning flag through the owning exit action's listener, then asks
 * the application to exit.
 */
package app.game;

import common.core.ui.util.UiUtils;

public class ResumeInputAction implements Runnable {
   public final ExitChoiceAction owner;

   public ResumeInputAction(ExitChoiceAction owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      this.owner.listener.screen.transitioning = false;
      UiUtils.app.exit();
   }
}

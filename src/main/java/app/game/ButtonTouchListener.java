/*
 * Handles touches on the main menu for the first pointer only. It finds the menu actor under the
 * touch and plays a click unless sound is muted. It then shrinks and restores both the button and
 * its label, and queues a MenuCommandAction to run once the button's own animation ends.
 */
package app.game;

import app.ludo.LudoGame;
import com.badlogic.gdx.backends.android.AndroidSound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import common.core.ui.util.UiUtils;

public class ButtonTouchListener extends InputListener {
   public final MainMenuScreen screen;

   public ButtonTouchListener(MainMenuScreen screen) {
      this.screen = screen;
   }

   // touch down: click sound, press animation, then the button's command
   @Override
   public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      if(pointer == 0) {
         Actor hit = this.screen.menuGroup.hit(x, y, true);
         if(hit != null && hit.name != null) {
            if(!LudoGame.soundMuted) {
               ((AndroidSound)LudoGame.soundClick).play();
            }

            // The label container is kept in the button's userObject; buttons without one still
            // animate and run their command.
            Container label = (Container)hit.userObject;
            if(label != null) {
               SequenceAction pressAnimation = UiUtils.sequence(UiUtils.scaleTo(0.95F, 0.95F, 0.1F), UiUtils.scaleTo(1.0F, 1.0F, 0.1F));
               label.addAction(pressAnimation);
            }

            // The command runs only after the 0.1 s shrink and the 0.1 s restore, so 0.2 s after
            // the press.
            hit.addAction(UiUtils.sequence(UiUtils.scaleTo(0.95F, 0.95F, 0.1F), UiUtils.scaleTo(1.0F, 1.0F, 0.1F), UiUtils.run(new MenuCommandAction(this, hit, label))));
         }
      }

      // Returning false means this listener does not capture the touch, so it gets no later drag
      // or touch-up events for it.
      return false;
   }
}

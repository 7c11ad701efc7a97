package app.game;

import app.ludo.LudoGame;
import b.a.d.a.v;

public class ButtonTouchListener extends c.b.a.h.a.g {
   public final MainMenuScreen screen;

   public ButtonTouchListener(MainMenuScreen screen) {
      this.screen = screen;
   }

   // touch down: click sound, press animation, then the button's command
   @Override
   public boolean a(c.b.a.h.a.f event, float x, float y, int pointer, int button) {
      // Only the first pointer is handled; other touches fall through to return false.
      if(pointer == 0) {
         c.b.a.h.a.b_2 hit = this.screen.menuGroup.a(x, y, true);
         // Hits without a name carry no command and are ignored.
         if(hit != null && hit.f_3 != null) {
            if(!LudoGame.soundEnabled) {
               ((c.b.a.c.a.x)LudoGame.soundClick).b();
            }

            c.b.a.h.a.b.b_2 label = (c.b.a.h.a.b.b_2)hit.t_2;
            if(label != null) {
               c.b.a.h.a.a.l pressAnimation = v.b(v.c(0.95F, 0.95F, 0.1F), v.c(1.0F, 1.0F, 0.1F));
               label.a(pressAnimation);
            }

            // The command runs from the button's own action queue after the 0.1 s shrink and 0.1 s
            // restore.
            hit.a(v.a(v.c(0.95F, 0.95F, 0.1F), v.c(1.0F, 1.0F, 0.1F), v.a(new MenuCommandAction(this, hit, label))));
         }
      }

      return false;
   }
}

package app.game;

import app.ludo.LudoGame;
import app.ludo.Overlay;

public class ShowHintTask implements Runnable {
    public ShowHintTask(LudoScreen ludoScreen, c.b.a.h.a.b.c_2 actor2) {
     this.actor = actor2;
    }

    public final c.b.a.h.a.b.c_2 actor;

    @Override
    public void run() {
        // actor.h_3 is set before parentScreen is checked, so it is set even when parentScreen is
        // null.
        actor.h_3 = true;
       Overlay owner = LudoGame.instance.parentScreen;
        if(owner != null){
            owner.show();
        }
       }
}

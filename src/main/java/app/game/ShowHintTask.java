package app.game;

import app.ludo.LudoGame;
import app.ludo.Overlay;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ShowHintTask implements Runnable {
    public ShowHintTask(LudoScreen ludoScreen, Image actor) {
     this.actor = actor;
    }

    public final Image actor;

    @Override
    public void run() {
        // actor.visible is set before overlay is checked, so it is set even when overlay is
        // null.
        actor.visible = true;
       Overlay owner = LudoGame.instance.overlay;
        if(owner != null){
            owner.show();
        }
       }
}

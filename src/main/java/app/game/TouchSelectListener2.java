package app.game;

import app.level.ParticleEmitter;
import common.core.ui.util.UiUtils;

/**
 * Same press handling as TileTouchListener, but for LudoScreen's result group, and it ends in
 * SelectionEffect.
 */
public class TouchSelectListener2 extends com.badlogic.gdx.scenes.scene2d.InputListener {

    public TouchSelectListener2(LudoScreen board, ParticleEmitter cell) {
        this.board = board;
        this.cell = cell;
    }

    public final LudoScreen board;
    public final ParticleEmitter cell;

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        if (pointer == 0)
        {

            com.badlogic.gdx.scenes.scene2d.Actor tile = board.resultGroup.hit(x, y, true);
            if ((null != tile) && (tile.name != null)) {

                // resultGroup is set disabled at the first valid hit so that later taps during the
                // press animation are not handled.
                board.resultGroup.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                // Animate button

                com.badlogic.gdx.scenes.scene2d.ui.Container p = (com.badlogic.gdx.scenes.scene2d.ui.Container) tile.userObject;
                if (null != p) {
                    p.addAction(
                    UiUtils.sequence(
                        UiUtils.scaleTo(0.95F, 0.95F, 0.1F),
                        UiUtils.scaleTo(1.0F, 1.0F, 0.1F)
                    )
                    );
                }
                // SelectionEffect runs only after both press steps on the tile finish.
                tile.addAction(
                UiUtils.sequence(
                    UiUtils.scaleTo(0.95F, 0.95F, 0.1F),
                    UiUtils.scaleTo(1.0F, 1.0F, 0.1F),
                    UiUtils.run(new SelectionEffect(this, tile))
                )
                );
            }
        }
        return false;
    }
}

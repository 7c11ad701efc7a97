package app.game;

public class CardListener extends com.badlogic.gdx.scenes.scene2d.InputListener {

	@Override
	public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x,
			float y, int pointer, int button) {
		if (pointer != 0)
			return false;

		com.badlogic.gdx.scenes.scene2d.Actor actorRemove;
		// The hit must be a c_2 with a non-null tag. Its t_2 is then cast to b_2 and may be null.
		if ((actorRemove = this.scheduleListener.screen.menuGroup
				.hit(x, y, true)) != null
				&& actorRemove instanceof com.badlogic.gdx.scenes.scene2d.ui.Image
				&& actorRemove.name != null) {
			final com.badlogic.gdx.scenes.scene2d.ui.Container touchDisabler = (com.badlogic.gdx.scenes.scene2d.ui.Container) actorRemove.userObject;
			if(touchDisabler!=null){
				touchDisabler.addAction(common.core.ui.util.UiUtils.sequence(common.core.ui.util.UiUtils.scaleTo(0.95f, 0.95f, 0.1f), common.core.ui.util.UiUtils.scaleTo(1f, 1f,.1f)));
			}
			
			// touchDisabler is handed on as ActionHandler's linkedButton. The handler runs after
			// both 0.1 s steps.
			actorRemove.addAction(common.core.ui.util.UiUtils.sequence(common.core.ui.util.UiUtils.scaleTo(0.95f, 0.95f, 0.1f), common.core.ui.util.UiUtils.scaleTo(1f, 1f,.1f), common.core.ui.util.UiUtils.run(new ActionHandler(this,actorRemove,touchDisabler))));
		}

		return false;
	}

	public final ScheduleListener scheduleListener;

	public CardListener(ScheduleListener scheduleListener) {
		this.scheduleListener = scheduleListener;
	}
}

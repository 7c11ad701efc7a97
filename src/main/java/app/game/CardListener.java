package app.game;

public class CardListener extends c.b.a.h.a.g {

	@Override
	public boolean a(c.b.a.h.a.f event, float x,
			float y, int pointer, int button) {
		if (pointer != 0)
			return false;

		c.b.a.h.a.b_2 actorRemove;
		// The hit must be a c_2 with a non-null tag. Its t_2 is then cast to b_2 and may be null.
		if ((actorRemove = this.scheduleListener.screen.menuGroup
				.a(x, y, true)) != null
				&& actorRemove instanceof c.b.a.h.a.b.c_2
				&& actorRemove.f_3 != null) {
			final c.b.a.h.a.b.b_2 touchDisabler = (c.b.a.h.a.b.b_2) actorRemove.t_2;
			if(touchDisabler!=null){
				touchDisabler.a(b.a.d.a.v.b(b.a.d.a.v.c(0.95f, 0.95f, 0.1f), b.a.d.a.v.c(1f, 1f,.1f)));
			}
			
			// touchDisabler is handed on as ActionHandler's linkedButton. The handler runs after
			// both 0.1 s steps.
			actorRemove.a(b.a.d.a.v.a(b.a.d.a.v.c(0.95f, 0.95f, 0.1f), b.a.d.a.v.c(1f, 1f,.1f), b.a.d.a.v.a(new ActionHandler(this,actorRemove,touchDisabler))));
		}

		return false;
	}

	public final ScheduleListener scheduleListener;

	public CardListener(ScheduleListener scheduleListener) {
		this.scheduleListener = scheduleListener;
	}
}

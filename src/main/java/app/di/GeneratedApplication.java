package app.di;

import com.fenvoto.clap.finder.flashlight.flashalert.Application;

public abstract class GeneratedApplication extends be.q implements oe.b_2 {
	public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});

	/**
	 * Guards onCreate so that injection happens at most once per instance.
	 */
	public boolean injected = false;

	@Override
	public final Object b() {
		return componentManager.b();
	}

	@Override
	public void onCreate() {
		if (!injected) {
			injected = true;
			// Throws ClassCastException if the object returned by b() does not implement
			// ApplicationInjector.
			ApplicationInjector injector = (ApplicationInjector) b();
			// the cast checks that this is the app's Application before injecting
			Application application = (Application) this;
			injector.injectApplication();
		}
		// Reached on every path, and only after injection when it runs.
		super.onCreate();
	}
}

package app.di;

import com.fenvoto.clap.finder.flashlight.flashalert.Application;

public abstract class GeneratedApplication extends be.q implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
		@Override
		public Object get() {
			return new AppComponent(new ApplicationContextModule(GeneratedApplication.this));
		}
	});

	/**
	 * Guards onCreate so that injection happens at most once per instance.
	 */
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		return componentManager.generatedComponent();
	}

	@Override
	public void onCreate() {
		if (!injected) {
			injected = true;
			// Throws ClassCastException if the object returned by generatedComponent() does not implement
			// ApplicationInjector.
			ApplicationInjector injector = (ApplicationInjector) generatedComponent();
			// the cast checks that this is the app's Application before injecting
			Application application = (Application) this;
			injector.inject();
		}
		// Reached on every path, and only after injection when it runs.
		super.onCreate();
	}
}

/*
 * Hilt wiring for SettingsFragment2 that matches the SettingsFragment base. On attach, one lazily
 * built FragmentComponentManager yields a component, which is cast to SettingsFragment2Injector
 * and injects this fragment a single time. getContext() and onGetLayoutInflater() return Hilt
 * context wrappers, so anything resolved through the fragment's context reaches its component.
 * Both onAttach overloads call ensureContext() and then the guarded injection. The Activity
 * overload first checks that a re-attach targets the same activity the cached wrapper came from.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt setup for SettingsFragment2. The concrete instance must be a SettingsFragment2, or the cast
 * in the injection calls fails.
 */
public abstract class BaseHiltSettingsFragment2<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Set only beside contextWrapper in ensureContext. For example, after detach
     * super.getContext() is null: with this true, getContext() still returns the old wrapper, and
     * with it false it returns null.
     */
    public boolean contextChecked;
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the unsynchronized first read in generatedComponent() never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Turned true before inject is called and never cleared, so a second attach never injects
     * again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // AndroidX's onAttach(Context) calls onAttach(Activity) when an activity hosts the
        // fragment, so that overload usually injects first.
        super.onAttach(context);
        ensureContext();
        // Both attach overrides reach this point, and the flag limits injection to a single run.
        if (!injected) {
            injected = true;
            ((app.settings.SettingsFragment2Injector) generatedComponent()).inject(
                    (app.settings.SettingsFragment2) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Copied before ensureContext runs, so a first attach sees null and passes the check.
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check holds on first attach or on re-attach to the same activity. A different
        // activity means the fragment was kept across hosts.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            ((app.settings.SettingsFragment2Injector) generatedComponent()).inject(
                    (app.settings.SettingsFragment2) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the lock together build exactly one manager, even when threads
        // race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContext() {
        // The wrapper is built once, from the base context at the first call, and later calls
        // reuse it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super
                    .getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the flag is unset. Otherwise
        // callers always get the wrapper.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so Hilt view models are created with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

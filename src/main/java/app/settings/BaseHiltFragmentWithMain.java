package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt setup for AppConstants. The concrete instance must be an AppConstants, or the cast in the
 * injection calls fails.
 */
public abstract class BaseHiltFragmentWithMain<T extends e2.a_2> extends BaseFragment<T> implements oe.b_2 {
    public boolean contextChecked;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void D(Context context) {
        super.D(context);
        ensureContext();
        // Both attach overrides reach this point, and the flag limits injection to a single run.
        if (!injected) {
            injected = true;
            ((app.settings.MainFragmentInjector) b()).inject(
                    (app.settings.AppConstants) this);
        }
    }

    @Override
    public final void C(Activity activity) {
        this.T = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The check holds on first attach or on re-attach to the same activity. A different
        // activity means the fragment was kept across hosts.
        c0.a_2.h(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            ((app.settings.MainFragmentInjector) b()).inject(
                    (app.settings.AppConstants) this);
        }
    }

    @Override
    public final LayoutInflater J(Bundle savedInstanceState) {
        LayoutInflater inflater = super.J(savedInstanceState);
        // Views inflated through this inflater get the Hilt wrapper as their context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object b() {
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
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super
                    .k(), this);
            contextChecked = je.a_2.a(super.k());
        }
    }

    @Override
    public final Context k() {
        // Returns null only while there is no base context and the flag is unset. Otherwise
        // callers always get the wrapper.
        if (super.k() == null && !contextChecked) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory g() {
        return le.a_2.b(this, super.g());
    }
}

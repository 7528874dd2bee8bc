/*
 * Base dialog fragment that gets its dependencies from a Hilt fragment component at attach time.
 * The first attach wraps the host context and then injects; getContext hands out that wrapper, and
 * inflaters are cloned into a wrapper as well, so the dialog and its views use the component's
 * context. A lock guards lazy creation of the component manager, and the injected flag allows a
 * single injection.
 */
package com.garlazo.controlcenter.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.BaseDialogFragment_GeneratedInjector;
import unnamed.DefaultViewModelFactories;
import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;

/**
 * A hilt-android DialogFragment for a specific type.
 *
 * See Also: {@link BaseDialogFragment}
 */
public abstract class Hilt_BaseDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first check in lazyComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Made on the first attach and reused afterwards; onAttach(Activity) requires it to wrap the
     * same activity.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the host context when the wrapper is made; getContext uses it while the fragment
     * has no host context.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    public GeneratedComponentManager<Object> componentManager() {
        return lazyComponentManager();
    }


    public final FragmentComponentManager lazyComponentManager() {
        if (componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so concurrent first callers create only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

        /**
         * Returns the {@link FragmentComponentManager}, used for {@link #componentManager()}.
         */
    public  FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // super.onAttach(context) also calls onAttach(Activity) when the host has an activity, so
        // these two calls may find the work done and do nothing.
        initializeComponentContext();
        inject();
    }

    /**
     * Lazily initialize our {@link Context} wrapper.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext() is used because this class's getContext calls back into this
            // method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the fix left enabled, callers get null; with it disabled, the
        // earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A context wrapper left from an earlier attach must belong to the same activity.
        ContextWrapper wrappedActivity = componentContext;
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    public void inject() { if (!injected) {
        injected = true;
        ((BaseDialogFragment_GeneratedInjector) this.generatedComponent()).injectBaseDialogFragment(UnsafeCasts.unsafeCast(this));
    } }

    public Hilt_BaseDialogFragment() {
        super();
    }

    public Hilt_BaseDialogFragment(int l) {
        // Passes the layout id to DialogFragment, which uses it as the fragment's content view
        // layout.
        super(l);
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get the context returned by
        // FragmentComponentManager.createContextWrapper instead of the original inflater's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
}

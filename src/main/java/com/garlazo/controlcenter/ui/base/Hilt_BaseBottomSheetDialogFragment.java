package com.garlazo.controlcenter.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.a92;
import unnamed.h80;
import unnamed.i83;
import unnamed.kq0;
import unnamed.lq0;
import unnamed.mi;
import unnamed.ss0;

/**
 * A hilt-android BottomSheetDialogFragment for a specific type.
 *
 * See Also: {@link BaseBottomSheetDialogFragment}
 */
public abstract class Hilt_BaseBottomSheetDialogFragment extends BottomSheetDialogFragment implements ss0 {
    private volatile kq0 componentManager;

    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected = false;

    public ss0 componentManager() {
        return lazyComponentManager();
    }


    /**
     * Double-checked locking: the volatile field publishes the instance built under the lock, so
     * createComponentManager runs at most once.
     */
    public final kq0 lazyComponentManager() {
        if (componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

        /**
         * Returns the {@link kq0}, used for {@link #componentManager()}.
         */
    public  kq0 createComponentManager() {
        return new kq0(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The wrapper is built before inject, so getContext() already returns it while injection
        // runs.
        initializeComponentContext();
        inject();
    }

    /**
     * Lazily initialize our {@link Context} wrapper.
     */
    private void initializeComponentContext() {
        // Built once per instance, so a later attach reuses it, and onAttach(Activity) checks that
        // case.
        if (componentContext == null) {
            componentContext = kq0.b(super.getContext(), this);
            disableGetContextFix = lq0.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null while componentContext remains, so this returns
        // null unless disableGetContextFix was set.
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
        a92.c(wrappedActivity == null || kq0.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    /**
     * Both onAttach overloads call this on one attach, and the flag makes the second call do
     * nothing.
     */
    public void inject() { if (!injected) {
        injected = true;
        ((mi) this.generatedComponent()).c((BaseBottomSheetDialogFragment) i83.a(this));
    } }

    public Hilt_BaseBottomSheetDialogFragment() {
        super();
    }

    public Hilt_BaseBottomSheetDialogFragment(int l) {
        // Material 1.6.0's BottomSheetDialogFragment has no layout-id constructor; the subclasses
        // inflate their layout in onCreateView.
        super();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get the context returned by kq0.c instead of the
        // original inflater's.
        return inflater.cloneInContext(kq0.c(inflater, this));
    }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return h80.b(this, super.getDefaultViewModelProviderFactory());
        }
}

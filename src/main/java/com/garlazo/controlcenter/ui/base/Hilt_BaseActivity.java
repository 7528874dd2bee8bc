/*
 * Base activity that injects its dependencies through a lazily built Hilt component manager. Each
 * constructor registers a listener that calls inject once a context is available; inject casts the
 * manager's component to BaseActivity_GeneratedInjector and runs it a single time per instance.
 * The default view-model factory is passed through DefaultViewModelFactories before use.
 */
package com.garlazo.controlcenter.ui.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityComponentManager;
import unnamed.BaseActivity_GeneratedInjector;
import unnamed.DefaultViewModelFactories;

/**
 * A hilt-android Activity for a specific type.
 *
 * See Also: {@link BaseActivity}
 */
public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first check in lazyComponentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_BaseActivity() {
        super();
        // Injection is deferred to the context-available callback, which the activity fires during
        // onCreate.
        _initHiltInternal();
    }

    public GeneratedComponentManager<Object> componentManager() {
        return lazyComponentManager();
    }

    /**
     * Creates a new component manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
        inject();
            }
        });
    }

    /**
     * The injected flag turns later calls into no-ops.
     */
    public void inject() { if (!injected) {
        injected = true;
        ((BaseActivity_GeneratedInjector) this.generatedComponent()).injectBaseActivity(UnsafeCasts.unsafeCast(this));
    } }

    public final ActivityComponentManager lazyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
            // Rechecked under the lock so two threads that both saw null create only one manager.
            if (componentManager == null) {
                componentManager = createComponentManager();
            }
        }
        }
        return this.componentManager;
    }

    public Hilt_BaseActivity(int l) {
        super(l);
        // Layout-id form with the same deferred injection.
        _initHiltInternal();
    }
}

package com.garlazo.controlcenter.ui.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.bi;
import unnamed.e3;
import unnamed.h80;
import unnamed.i83;
import unnamed.ss0;

/**
 * A hilt-android Activity for a specific type.
 *
 * See Also: {@link BaseActivity}
 */
public abstract class Hilt_BaseActivity extends AppCompatActivity implements ss0 {
    private volatile e3 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_BaseActivity() {
        super();
        // Injection waits for the context-available callback, which runs before onCreate.
        _initHiltInternal();
    }

    public ss0 componentManager() {
        return lazyComponentManager();
    }

    /**
     * Creates a new component manager.
     */
    public e3 createComponentManager() {
        return new e3(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h80.a(this, super.getDefaultViewModelProviderFactory());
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
     * The injected flag makes any repeat call do nothing, so the component injects this activity
     * only once.
     */
    public void inject() { if (!injected) {
        injected = true;
        ((bi) this.generatedComponent()).c((BaseActivity) i83.a(this));
    } }

    /**
     * Double-checked locking: the volatile field publishes the instance built under the lock, so
     * createComponentManager runs at most once.
     */
    public final e3 lazyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
            if (componentManager == null) {
                componentManager = createComponentManager();
            }
        }
        }
        return this.componentManager;
    }

    public Hilt_BaseActivity(int l) {
        super(l);
        // The layout-id constructor installs the same injection hook.
        _initHiltInternal();
    }
}

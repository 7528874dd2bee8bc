package com.garlazo.controlcenter;

import android.app.Application;

import androidx.annotation.CallSuper;

import unnamed.i83;
import unnamed.me_2;
import unnamed.mv;
import unnamed.ss0;
import unnamed.ye;
import unnamed.ze;

/**
 * Subclasses extend this as their Application; the component is created only on the first
 * generatedComponent call.
 */
public abstract class Hilt_App extends Application implements ss0 {
    // Lazily builds the generated application component
    public final ye componentManager = new ye(new mv() {
        @Override
        public Object get() {
            return a.a()
                    .a(new ze(Hilt_App.this))
                    .b();
        }
    });

    public final ye componentManager() {
        return componentManager;
    }

    public boolean injected = false;

    // Injects the application's members only once
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated or reentrant call never injects a
            // second time.
            injected = true;
            ((me_2) generatedComponent()).b((App) i83.a(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Subclasses must call super.onCreate(): injection happens here, before Application.onCreate,
     * so injected members are ready for the rest of startup.
     */
    @CallSuper
    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}

/*
 * Sets up dependency injection for the Application: componentManager holds a supplier that builds
 * the Dagger component with this Application as its context module, generatedComponent() returns
 * that component through the manager, and onCreate() injects the Application before the superclass
 * onCreate runs.
 */
package com.garlazo.controlcenter;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.App_GeneratedInjector;

public abstract class Hilt_App extends Application implements GeneratedComponentManager<Object> {
    // Lazily builds the generated application component
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerApp_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
                    .build();
        }
    });

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    public boolean injected = false;

    // Injects the application's members only once
    public void inject() {
        if (!injected) {
            // Set before the injection call, so a repeated or nested call returns at once; nothing
            // resets it.
            injected = true;
            ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes first so injected fields are ready for any code that runs after
        // super.onCreate() in a subclass.
        inject();
        super.onCreate();
    }
}

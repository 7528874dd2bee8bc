/*
 * Builds the app's object graph by hand. The builder turns an ApplicationContextModule into a
 * Context; the component keeps that context and opens a FocusDataBase lazily. injectApp fills
 * App's repository fields, and createViewModel builds the two view models that need arguments. The
 * database is the one shared object: it is made at most once per component and used by both the
 * focus repository and the application repository's provider. The other repositories in injectApp
 * are built with new on each call, and the screen bases' inject methods do nothing.
 */
package com.garlazo.controlcenter;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.garlazo.controlcenter.data.db.FocusDataBase;
import com.garlazo.controlcenter.data.repository.ApplicationRepository_Factory;
import com.garlazo.controlcenter.data.repository.BackgroundRepository_Factory;
import com.garlazo.controlcenter.data.repository.ContactReposition;
import com.garlazo.controlcenter.data.repository.FocusPresetRepository;
import com.garlazo.controlcenter.data.repository.LanguageRepository;
import com.garlazo.controlcenter.data.repository.MapRepository;
import com.garlazo.controlcenter.data.repository.PackageRepository;
import com.garlazo.controlcenter.data.repository.TimeRepository;
import com.garlazo.controlcenter.ui.base.BaseActivity;
import com.garlazo.controlcenter.ui.base.BaseBottomSheetDialogFragment;
import com.garlazo.controlcenter.ui.base.BaseDialogFragment;
import com.garlazo.controlcenter.ui.base.BaseFragment;
import com.garlazo.controlcenter.ui.main.color.storewallpaper.WallpaperViewModel;
import com.garlazo.controlcenter.ui.main.customizecontrol.CustomizeControlViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import unnamed.App_GeneratedInjector;
import unnamed.BaseActivity_GeneratedInjector;
import unnamed.BaseBottomSheetDialogFragment_GeneratedInjector;
import unnamed.BaseDialogFragment_GeneratedInjector;
import unnamed.BaseFragment_GeneratedInjector;

/**
 * The application component, written by hand: it creates the database and the repositories once and
 * hands them to App, and builds the view models that take constructor arguments.
 */
public final class DaggerApp_HiltComponents_SingletonC implements App_GeneratedInjector, BaseActivity_GeneratedInjector, BaseFragment_GeneratedInjector, BaseDialogFragment_GeneratedInjector, BaseBottomSheetDialogFragment_GeneratedInjector {
    /**
     * Application context from the module; the database is opened against it.
     */
    private final Context context;
    /**
     * Null until focusDataBase() first runs; after that it is the same instance for the life of
     * the component.
     */
    private FocusDataBase focusDataBase;

    /**
     * Private, so a component can only be made through Builder.build.
     */
    private DaggerApp_HiltComponents_SingletonC(Context context) {
        this.context = context;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Set by applicationContextModule and read by build through
         * ApplicationContextModule_ProvideContextFactory, so build needs that call to come first.
         */
        private ApplicationContextModule module;

        public Builder applicationContextModule(ApplicationContextModule module) {
            this.module = module;
            return this;
        }

        public DaggerApp_HiltComponents_SingletonC build() {
            return new DaggerApp_HiltComponents_SingletonC(ApplicationContextModule_ProvideContextFactory.provideContext(module));
        }
    }

    /**
     * Synchronized so that two threads asking at the same moment cannot each create their own
     * FocusDataBase and split the shared instance.
     */
    private synchronized FocusDataBase focusDataBase() {
        if (focusDataBase == null) focusDataBase = new FocusDataBase(context);
        return focusDataBase;
    }

    @Override
    public void injectApp(App app) {
        // A provider rather than the instance, so the application repository factory reaches the
        // same lazily made database through focusDataBase() whenever it asks.
        Provider<FocusDataBase> db = this::focusDataBase;
        // Called directly, so the shared database object exists from this point on.
        app.focusPresetRepository = new FocusPresetRepository(focusDataBase());
        app.languageRepository = new LanguageRepository();
        app.applicationRepository = ApplicationRepository_Factory.create(db).get();
        app.contactRepository = new ContactReposition();
        app.mapRepository = new MapRepository();
        app.timeRepository = new TimeRepository();
    }

    // The screens' bases have no injected members.
    @Override
    public void injectBaseActivity(BaseActivity activity) {
    }

    @Override
    public void injectBaseFragment(BaseFragment fragment) {
    }

    @Override
    public void injectBaseDialogFragment(BaseDialogFragment fragment) {
    }

    @Override
    public void injectBaseBottomSheetDialogFragment(BaseBottomSheetDialogFragment fragment) {
    }

    /** The view models that take constructor arguments; null for the others (the default factory makes those). */
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T createViewModel(Class<T> cls) {
        // Classes are compared by identity, so a subclass of either view model falls through to
        // null. Each call builds a new view model with a new repository.
        if (cls == WallpaperViewModel.class) return (T) new WallpaperViewModel(BackgroundRepository_Factory.newInstance());
        if (cls == CustomizeControlViewModel.class) return (T) new CustomizeControlViewModel(new PackageRepository());
        return null;
    }
}

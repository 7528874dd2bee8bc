package com.garlazo.controlcenter;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.garlazo.controlcenter.data.db.FocusDataBase;
import com.garlazo.controlcenter.data.repository.ApplicationRepository_Factory;
import com.garlazo.controlcenter.data.repository.ContactReposition;
import com.garlazo.controlcenter.data.repository.FocusPresetRepository;
import com.garlazo.controlcenter.data.repository.LanguageRepository;
import com.garlazo.controlcenter.data.repository.MapRepository;
import com.garlazo.controlcenter.data.repository.PackageRepository;
import com.garlazo.controlcenter.data.repository.TimeRepository;
import com.garlazo.controlcenter.ui.main.customizecontrol.CustomizeControlViewModel;

import unnamed.me_2;
import unnamed.ud2;
import unnamed.ze;

/**
 * The application component, written by hand: it creates the database and the repositories once and
 * hands them to App.
 */
public final class a implements me_2 {
    private final Context context;
    private FocusDataBase focusDataBase;

    private a(Context context) {
        this.context = context;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private ze module;

        public Builder a(ze module) {
            this.module = module;
            return this;
        }

        public a b() {
            return new a(module.a());
        }
    }

    private synchronized FocusDataBase focusDataBase() {
        if (focusDataBase == null) focusDataBase = new FocusDataBase(context);
        return focusDataBase;
    }

    @Override
    public void b(App app) {
        ud2<FocusDataBase> db = this::focusDataBase;
        app.focusPresetRepository = new FocusPresetRepository(focusDataBase());
        app.languageRepository = new LanguageRepository();
        app.applicationRepository = ApplicationRepository_Factory.create(db).get();
        app.contactRepository = new ContactReposition();
        app.mapRepository = new MapRepository();
        app.timeRepository = new TimeRepository();
    }

    /** The view models that take constructor arguments; null for the others (the default factory builds them). */
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T createViewModel(Class<T> cls) {
        if (cls == CustomizeControlViewModel.class) return (T) new CustomizeControlViewModel(new PackageRepository());
        return null;
    }
}

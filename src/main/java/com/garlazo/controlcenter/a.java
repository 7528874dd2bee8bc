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

import javax.inject.Provider;

import unnamed.bi;
import unnamed.me_2;
import unnamed.mi;
import unnamed.oi;
import unnamed.ri;
import unnamed.ze;

/**
 * The application component, written by hand: it creates the database and the repositories once and
 * hands them to App, and builds the view models that take constructor arguments.
 */
public final class a implements me_2, bi, ri, oi, mi {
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
        Provider<FocusDataBase> db = this::focusDataBase;
        app.focusPresetRepository = new FocusPresetRepository(focusDataBase());
        app.languageRepository = new LanguageRepository();
        app.applicationRepository = ApplicationRepository_Factory.create(db).get();
        app.contactRepository = new ContactReposition();
        app.mapRepository = new MapRepository();
        app.timeRepository = new TimeRepository();
    }

    // The screens' bases have no injected members.
    @Override
    public void c(BaseActivity activity) {
    }

    @Override
    public void b(BaseFragment fragment) {
    }

    @Override
    public void d(BaseDialogFragment fragment) {
    }

    @Override
    public void c(BaseBottomSheetDialogFragment fragment) {
    }

    /** The view models that take constructor arguments; null for the others (the default factory makes those). */
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T createViewModel(Class<T> cls) {
        if (cls == WallpaperViewModel.class) return (T) new WallpaperViewModel(BackgroundRepository_Factory.newInstance());
        if (cls == CustomizeControlViewModel.class) return (T) new CustomizeControlViewModel(new PackageRepository());
        return null;
    }
}

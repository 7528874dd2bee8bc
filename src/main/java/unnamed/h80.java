package unnamed;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.garlazo.controlcenter.a;

/**
 * View-model factories of the screens: the application component builds the view models that take
 * constructor arguments, the default factory all others.
 */
public final class h80 {
    private h80() {}

    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return factory(new e3(activity), delegate);
    }

    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegate) {
        return factory(new kq0(fragment), delegate);
    }

    private static ViewModelProvider.Factory factory(ss0 componentManager, ViewModelProvider.Factory delegate) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                T viewModel = ((a) componentManager.generatedComponent()).createViewModel(modelClass);
                return viewModel != null ? viewModel : delegate.create(modelClass);
            }

            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
                T viewModel = ((a) componentManager.generatedComponent()).createViewModel(modelClass);
                return viewModel != null ? viewModel : delegate.create(modelClass, extras);
            }
        };
    }
}

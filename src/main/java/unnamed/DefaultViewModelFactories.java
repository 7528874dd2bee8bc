package unnamed;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.garlazo.controlcenter.DaggerApp_HiltComponents_SingletonC;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * View-model factories of the screens: the application component builds the view models that take
 * constructor arguments, the default factory all others.
 * Hilt's own class of this name needs the entry points that its annotation processor
 * generates, which this build has not.
 */
public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {}

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return factory(new ActivityComponentManager(activity), delegate);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return factory(new FragmentComponentManager(fragment), delegate);
    }

    private static ViewModelProvider.Factory factory(GeneratedComponentManager<Object> componentManager, ViewModelProvider.Factory delegate) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                T viewModel = ((DaggerApp_HiltComponents_SingletonC) componentManager.generatedComponent()).createViewModel(modelClass);
                return viewModel != null ? viewModel : delegate.create(modelClass);
            }

            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
                T viewModel = ((DaggerApp_HiltComponents_SingletonC) componentManager.generatedComponent()).createViewModel(modelClass);
                return viewModel != null ? viewModel : delegate.create(modelClass, extras);
            }
        };
    }
}

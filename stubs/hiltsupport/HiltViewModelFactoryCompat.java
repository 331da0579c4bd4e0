package hiltsupport;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import java.util.Set;

import javax.inject.Provider;

/**
 * Hilt's view-model factory (HiltViewModelFactory) as it works with the lifecycle 2.3 libraries
 * on the class path (Hilt 2.44's own class needs lifecycle 2.5): a Hilt view model is built by a
 * new view-model component with its SavedStateHandle, any other class by the default factory.
 */
public final class HiltViewModelFactoryCompat implements ViewModelProvider.Factory {
    private final Set<String> keys;
    private final ViewModelProvider.Factory delegate;
    private final AbstractSavedStateViewModelFactory hiltFactory;

    public HiltViewModelFactoryCompat(SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelFactoryEntryPoint entryPoint,
            ViewModelProvider.Factory delegate) {
        this.keys = entryPoint.getViewModelKeys();
        this.delegate = delegate;
        final dagger.hilt.android.internal.builders.ViewModelComponentBuilder builder = entryPoint.getViewModelComponentBuilder();
        this.hiltFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                // Hilt's own factory registers this lifecycle's dispatchOnCleared as a closeable
                // on the new view model; here nothing calls it, so retained-lifecycle listeners
                // are not told when the view model is cleared.
                ViewModelComponent component = builder.savedStateHandle(handle).viewModelLifecycle(new RetainedLifecycleImpl()).build();
                Provider<? extends ViewModel> provider = EntryPoints.get(component, HiltViewModelFactory.ViewModelFactoriesEntryPoint.class)
                        .getHiltViewModelMap().get(modelClass.getName());
                if (provider == null) {
                    throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName()
                            + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
                }
                return (T) provider.get();
            }
        };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (keys.contains(modelClass.getName())) {
            return hiltFactory.create(modelClass);
        }
        return delegate.create(modelClass);
    }
}

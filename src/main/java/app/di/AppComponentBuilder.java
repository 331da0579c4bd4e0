/*
 * Builds fragment components from the app component and a fragment, then gives fragments the Hilt
 * view-model factory. The factory pairs the fixed view-model key set with a builder of view-model
 * components; each of those components gets its SavedStateHandle later and resolves its view
 * models through HiltViewModelMap. If the builder is not given a fragment before build(), the
 * component is created with a null fragment.
 */
package app.di;

import androidx.fragment.app.Fragment;

import belmenix.BelmeNixComponent;

import connection.FragmentInjector;
import connection.HomeFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

import maintabs.HomeTabComponent;

import settings.GeneralSettingsFragmentComponent;

import tuning.FragmentEntryPoint;

/**
 * The fragment component, written by hand as Hilt would generate it. The Hilt_* fragment bases
 * cast it to their injector interface and take their bindings from singletonComponent (the
 * application's AppComponent); it also gives fragments the Hilt view-model factory.
 */
public final class AppComponentBuilder implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, HomeTabComponent, FragmentEntryPoint,
        GeneralSettingsFragmentComponent, FragmentInjector, HomeFragmentInjector, BelmeNixComponent,
        hiltsupport.ViewModelFactoryEntryPoint {
    /**
     * Bindings for fragments and for the view-model components made from here all come from this
     * one app component.
     */
    public final AppComponent singletonComponent;
    public final Fragment fragment;

    public AppComponentBuilder(AppComponent singletonComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.fragment = fragment;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new factory from the key set and a fresh view-model component
        // builder; the key set and HiltViewModelMap list the same four class names.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public final java.util.Set<String> getViewModelKeys() {
        return ViewModelComponentImpl.KEYS;
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Returns a new builder per call; the view-model component it builds is tied to the app
        // component, not to this fragment.
        return new ViewModelComponentImpl.Builder(this.singletonComponent);
    }

    public static final class Builder implements FragmentComponentBuilder {
        private final AppComponent singletonComponent;
        private Fragment fragment;

        public Builder(AppComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public final FragmentComponentBuilder fragment(Fragment fragment) {
            // Returns this so that fragment(...).build() can be chained; calling it again replaces
            // the earlier fragment.
            this.fragment = fragment;
            return this;
        }

        @Override
        public final FragmentComponent build() {
            return new AppComponentBuilder(this.singletonComponent, this.fragment);
        }
    }
}

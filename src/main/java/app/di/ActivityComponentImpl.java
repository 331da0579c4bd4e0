/*
 * Holds the app-wide component and the activity, and gives Hilt what it asks for. The view-model
 * factory joins the key set of ViewModelComponentImpl with a new view-model component builder.
 * Fragment components come from a new AppComponentBuilder.Builder over the same app component. The
 * nested Builder takes the activity and then makes the component.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component, written by hand as Hilt would generate it: it gives the Hilt view-model
 * factory (the @HiltViewModel keys and the view-model component builder) and builds fragment
 * components.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        hiltsupport.ViewModelFactoryEntryPoint {
    public final AppComponent singletonComponent;
    public final Activity activity;

    public ActivityComponentImpl(AppComponent singletonComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activity = activity;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The keys and the builder are fetched again on each call, so every factory gets its own
        // builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public final java.util.Set<String> getViewModelKeys() {
        return ViewModelComponentImpl.KEYS;
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder on each call, each starting from the same app component.
        return new ViewModelComponentImpl.Builder(this.singletonComponent);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // The fragment builder is handed only the app component.
        return new AppComponentBuilder.Builder(this.singletonComponent);
    }

    /**
     * The activity builder: set the activity with activity(...), then call build().
     */
    public static final class Builder implements ActivityComponentBuilder {
        private final AppComponent singletonComponent;
        private Activity activity;

        public Builder(AppComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public final ActivityComponentBuilder activity(Activity activity) {
            // Returns this builder so that build() can be chained after it.
            this.activity = activity;
            return this;
        }

        @Override
        public final ActivityComponent build() {
            // If activity(...) was never called, the component is made with a null activity.
            return new ActivityComponentImpl(this.singletonComponent, this.activity);
        }
    }
}

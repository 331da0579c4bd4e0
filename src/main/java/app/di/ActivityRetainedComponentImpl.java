/*
 * Keeps a reference to the app component and one retained lifecycle object, which is created with
 * the component and returned unchanged by its getter. Hilt's managers reach it through the
 * entry-point interfaces it implements. The builder entry point hands out activity component
 * builders, and the lifecycle entry point hands out the retained lifecycle.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component (one per activity across configuration changes), written by
 * hand as Hilt would generate it: it only builds activity components and owns the retained
 * lifecycle Hilt clears with it.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * Passed down unchanged to each activity component builder, so activity components take their
     * bindings from it and not from this retained component.
     */
    public final AppComponent singletonComponent;
    /**
     * Created once per retained component at construction, so every caller of
     * getActivityRetainedLifecycle sees the same instance for this component's whole life.
     */
    private final ActivityRetainedLifecycle lifecycle =
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    public ActivityRetainedComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Returns a fresh builder on each call; the builders share only the singleton component.
        return new ActivityComponentImpl.Builder(this.singletonComponent);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.lifecycle;
    }

    public static final class Builder implements ActivityRetainedComponentBuilder {
        private final AppComponent singletonComponent;

        public Builder(AppComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public final ActivityRetainedComponent build() {
            // Each build() call yields a separate component with its own lifecycle object.
            return new ActivityRetainedComponentImpl(this.singletonComponent);
        }
    }
}

/*
 * Lazy suppliers of view-model plumbing for a component activity, chosen by id. Ids 0, 2 and 6
 * give the default factory, ids 4 and 5 give a Koin scope, and any other id gives the view-model
 * store. Id 4 keeps its scope inside a ScopeHandlerViewModel fetched from the activity's store,
 * using instances 6 and 7 of this class for factory and store. Id 5 looks up an existing scope and
 * otherwise falls back to h3_2.j. Both scope paths require the activity to implement
 * AndroidScopeComponent.
 */
package app.ads;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.activity.ComponentActivity;

import com.google.android.gms.internal.measurement.h3_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.ClassReference;
import fc.Intrinsics;
import kotlin.jvm.internal.Lambda;
import fc.Reflection;

import org.koin.android.scope.AndroidScopeComponent;

import org.koin.androidx.scope.ScopeHandlerViewModel;

import org.koin.core.scope.Scope;

public final class ViewModelSource extends Lambda implements Function0 {
    public final int id;
    /**
     * getScope also needs this activity to implement AndroidScopeComponent.
     */
    public final ComponentActivity activity;

    public ViewModelSource(ComponentActivity componentActivity, int n10) {
        super(0);
        this.id = n10;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        int n10 = this.id;
        switch (n10) {
            case 0: {
                return this.getViewModelFactory();
            }
            case 1: {
                return this.getViewModelStore();
            }
            case 2: {
                return this.getViewModelFactory();
            }
            case 3: {
                return this.getViewModelStore();
            }
            case 4: {
                return this.getScope();
            }
            case 5: {
                return this.getScope();
            }
            case 6: {
                return this.getViewModelFactory();
            }
            default: {
                return this.getViewModelStore();
            }
        }
    }

    /**
     * Every id returns the activity's default factory. The branches differ in form only.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        int n10 = this.id;
        ComponentActivity componentActivity = this.activity;
        switch (n10) {
            case 0: {
                return componentActivity.getDefaultViewModelProviderFactory();
            }
            case 2: {
                return componentActivity.getDefaultViewModelProviderFactory();
            }
            default: {
                ViewModelProvider.Factory defaultViewModelProviderFactory = componentActivity.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        }
    }

    /**
     * Every id returns the activity's own store, so view models fetched through it share that
     * store.
     */
    public final ViewModelStore getViewModelStore() {
        int n10 = this.id;
        ComponentActivity componentActivity = this.activity;
        switch (n10) {
            case 1: {
                return componentActivity.getViewModelStore();
            }
            case 3: {
                return componentActivity.getViewModelStore();
            }
            default: {
                ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                return viewModelStore;
            }
        }
    }

    public final Scope getScope() {
        int n10 = this.id;
        ComponentActivity componentActivity = this.activity;
        switch (n10) {
            case 4: {
                // Checked first, so an activity of the wrong type fails with a clear message
                // before any view model is made.
                if (!(componentActivity instanceof AndroidScopeComponent)) {
                    throw new IllegalStateException("Activity should implement AndroidScopeComponent".toString());
                }
                // Ids 6 and 7 yield the default factory and the store, the same values the
                // activity gives directly.
                Function0 factoryProducer = new ViewModelSource(componentActivity, 6);
                ClassReference modelClass = Reflection.getOrCreateKotlinClass(ScopeHandlerViewModel.class);
                Function0 storeProducer = new ViewModelSource(componentActivity, 7);
                // Store and factory are each produced once, before the provider is built (lifecycle
                // 2.3 takes no creation extras).
                ViewModelStore store = (ViewModelStore) storeProducer.invoke();
                ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.invoke();
                // Returns the ScopeHandlerViewModel already in the store when there is one, so a
                // caller using the same store reuses its scope.
                ScopeHandlerViewModel scopeViewModel = (ScopeHandlerViewModel) new ViewModelProvider(store, factory).get((Class) modelClass.getJClass());
                // The scope is only created when the view model has none. Later calls return the
                // stored one.
                if (scopeViewModel.getScope() == null) {
                    scopeViewModel.setScope(Intrinsics.J(componentActivity).createScope(h3_2.s(componentActivity), h3_2.t(componentActivity), null));
                }
                Scope scope = scopeViewModel.getScope();
                return scope;
            }
            default: {
                if (!(componentActivity instanceof AndroidScopeComponent)) {
                    throw new IllegalStateException("Activity should implement AndroidScopeComponent".toString());
                }
                // Looks up a scope without creating one. A null result leads to the h3_2.j
                // fallback, which gets the activity twice.
                Scope scope = Intrinsics.J(componentActivity).getScopeOrNull(h3_2.s(componentActivity));
                return scope == null ? h3_2.j(componentActivity, componentActivity) : scope;
            }
        }
    }
}

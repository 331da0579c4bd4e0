/*
 * Supplies the ViewModelProvider.Factory for a fragment-scoped view model. getFactory resolves the
 * owner from the lazy entry and prefers that owner's own default factory. When the owner gives
 * none, the fragment's default factory is used instead. invoke only forwards to getFactory, so
 * each call repeats the owner lookup.
 */
package belmenix;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects a switch branch, but every branch, including default, runs identical code, so any
     * int gives the same factory.
     */
    public final int variant;
    /**
     * Fallback source: its default factory is used whenever the resolved owner gives no factory.
     */
    public final Fragment fragment;
    /**
     * Lazy holder of the owner; it is passed to w7.a_2.a on each call instead of being read once
     * at construction.
     */
    public final kotlin.Lazy entry;

    /**
     * Nothing is resolved here; the owner lookup waits until getFactory runs.
     */
    public ViewModelFactoryLambda(Fragment fragment, kotlin.Lazy owner, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
        entry = owner;
    }

    /**
     * Lookup order is the owner's getDefaultViewModelProviderFactory first, then the fragment's
     * getDefaultViewModelProviderFactory.
     */
    public final ViewModelProvider.Factory getFactory() {
        switch (this.variant) {
            case 0:
                ViewModelStoreOwner owner = w7.a_2.a(entry);
                // defaults stays null when the owner does not implement
                // HasDefaultViewModelProviderFactory, and also for a null owner, since instanceof
                // is false for null.
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaults = null;
                if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaults = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = null;
                // A non-null factory from the owner returns at once. A null one falls through to
                // the fragment, the same as an owner without the interface.
                if (defaults != null) {
                    defaultViewModelProviderFactory = defaults.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                Fragment fragment2 = fragment;
                // At this point the local is always null, because any non-null owner factory has
                // already been returned, so this branch always runs.
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = fragment2.getDefaultViewModelProviderFactory();
                    fc.i_2.v("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                }
                return defaultViewModelProviderFactory;
            // Same lookup as case 0; the variant number does not alter the owner, the fallback or
            // the order.
            case 1:
                ViewModelStoreOwner owner2 = w7.a_2.a(entry);
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaults2 = null;
                if (owner2 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaults2 = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner2;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = null;
                if (defaults2 != null) {
                    defaultViewModelProviderFactory2 = defaults2.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                Fragment fragment3 = fragment;
                if (defaultViewModelProviderFactory2 == null) {
                    defaultViewModelProviderFactory2 = fragment3.getDefaultViewModelProviderFactory();
                    fc.i_2.v("defaultViewModelProviderFactory", defaultViewModelProviderFactory2);
                }
                return defaultViewModelProviderFactory2;
            case 2:
                ViewModelStoreOwner owner3 = w7.a_2.a(entry);
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaults3 = null;
                if (owner3 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaults3 = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner3;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = null;
                if (defaults3 != null) {
                    defaultViewModelProviderFactory3 = defaults3.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory3 != null) {
                        return defaultViewModelProviderFactory3;
                    }
                }
                Fragment fragment4 = fragment;
                if (defaultViewModelProviderFactory3 == null) {
                    defaultViewModelProviderFactory3 = fragment4.getDefaultViewModelProviderFactory();
                    fc.i_2.v("defaultViewModelProviderFactory", defaultViewModelProviderFactory3);
                }
                return defaultViewModelProviderFactory3;
            default:
                ViewModelStoreOwner owner4 = w7.a_2.a(entry);
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaults4 = null;
                if (owner4 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaults4 = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner4;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory4 = null;
                if (defaults4 != null) {
                    defaultViewModelProviderFactory4 = defaults4.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory4 != null) {
                        return defaultViewModelProviderFactory4;
                    }
                }
                Fragment fragment5 = fragment;
                if (defaultViewModelProviderFactory4 == null) {
                    defaultViewModelProviderFactory4 = fragment5.getDefaultViewModelProviderFactory();
                    fc.i_2.v("defaultViewModelProviderFactory", defaultViewModelProviderFactory4);
                }
                return defaultViewModelProviderFactory4;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch forwards to getFactory, so invoke returns the same result for all variants,
        // typed as Object to satisfy Function0.
        switch (this.variant) {
            case 0:
                return getFactory();
            case 1:
                return getFactory();
            case 2:
                return getFactory();
            default:
                return getFactory();
        }
    }
}

package w7;

import android.view.View;

/**
 * Adapter for the merged static holder w7.a_2: each member hands on to its real library.
 */
public final class a_2 {
    private a_2() {
    }

    /** androidx.viewbinding.ViewBindings.findChildViewById: a direct child of root or one of its descendants with that id. */
    public static View i(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /** androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope: the owner's lifecycleScope. */
    public static androidx.lifecycle.LifecycleCoroutineScope m(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * fragment-ktx's viewModels() owner lookup: a = the view-model store owner held by the lazy
     * the owner producer feeds (lazy.getValue()).
     */
    public static androidx.lifecycle.ViewModelStoreOwner a(kotlin.Lazy lazy) {
        return (androidx.lifecycle.ViewModelStoreOwner) lazy.getValue();
    }
}

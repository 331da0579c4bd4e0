package delegates;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import kotlin.jvm.functions.Function1;

/**
 * A fragment's view-binding property (`val ui by viewBinding(...)`): getValue binds the fragment's
 * current view with viewBinder on first read and keeps the binding until that view is destroyed,
 * when onClear gets it and it is dropped.
 */
public final class BindingDelegate {
    public final Function1 viewBinder;
    public final Function1 onClear;
    public Object binding;
    public View boundView;

    public BindingDelegate(Function1 viewBinder, Function1 onClear) {
        this.viewBinder = viewBinder;
        this.onClear = onClear;
    }

    public Object getValue(Fragment fragment, Object property) {
        View view = fragment.requireView();
        if (binding != null && boundView == view) {
            return binding;
        }
        binding = viewBinder.invoke(view);
        boundView = view;
        fragment.getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (boundView == view) {
                    onClear.invoke(binding);
                    binding = null;
                    boundView = null;
                }
            }
        });
        return binding;
    }
}

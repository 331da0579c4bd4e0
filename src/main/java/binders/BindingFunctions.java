package binders;

import android.view.View;

import databinding.FragmentHomeTabBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two functions HomeTabFragment's view-binding delegate is made with: VIEW_BINDER binds the
 * fragment's view (FragmentHomeTabBinding.bind), ON_CLEAR runs when the view is destroyed (nothing
 * to release).
 */
public enum BindingFunctions implements Function1 {
    VIEW_BINDER,
    ON_CLEAR;

    @Override
    public Object invoke(Object value) {
        if (this == VIEW_BINDER) {
            return FragmentHomeTabBinding.bind((View) value);
        }
        return Unit.INSTANCE;
    }
}

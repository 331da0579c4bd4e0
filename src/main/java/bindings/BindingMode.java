package bindings;

import android.view.View;

import app.binding.ConnectionGuideBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two functions HomeFragment's view-binding delegate is made with: BIND binds the fragment's
 * view (main_fragment, ConnectionGuideBinding.bind), UNBIND runs when the view is destroyed
 * (nothing to release).
 */
public enum BindingMode implements Function1 {
    BIND,
    UNBIND;

    @Override
    public Object invoke(Object value) {
        if (this == BIND) {
            return ConnectionGuideBinding.bind((View) value);
        }
        return Unit.INSTANCE;
    }
}

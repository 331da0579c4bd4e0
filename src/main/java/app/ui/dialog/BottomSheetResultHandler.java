/*
 * A callback bound to a bottom sheet dialog fragment, with behavior chosen by variant. Variant 0
 * treats the argument as optional NavDirections and sets or clears the fragment's result through
 * KeyBuilder. Other variants show the argument as an error through ErrorNotifier. invoke delegates
 * to handle for every variant and returns Unit.
 */
package app.ui.dialog;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBinding;

import com.prinoto.syrirel.common.uix.BottomSheetDialogFragment2;

import kotlin.Unit;

import errors.ErrorNotifier;

import kotlin.jvm.functions.Function1;

import keys.KeyBuilder;

import androidx.navigation.NavDirections;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetResultHandler extends Lambda implements Function1 {
    public final int variant;
    public final BottomSheetDialogFragment2 $fragment;

    /**
     * The view binding argument is not stored; only the fragment and the variant are kept.
     */
    public BottomSheetResultHandler(ViewBinding viewProvider, BottomSheetDialogFragment2 bottomSheetDialogFragment, int variant) {
        super(1);
        this.variant = variant;
        this.$fragment = bottomSheetDialogFragment;
    }

    // Variant 0 applies or clears a dialog result, any other variant reports an error.
    public final void handle(Object obj) {
        int variant = this.variant;
        Fragment fragment = this.$fragment;
        switch (variant) {
            case 0: {
                NavDirections dialogResult = (NavDirections) obj;
                // A null argument clears the result rather than setting one.
                if (dialogResult != null) {
                    KeyBuilder.setResult(fragment, dialogResult);
                } else {
                    KeyBuilder.clearResult(fragment);
                }
                return;
            }
            default: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullExpression("it", error);
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context, so no error is shown in that case.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpression("requireContext()", context);
                ErrorNotifier.create(context, error).show();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                handle(obj);
                return unit;
            default:
                handle(obj);
                return unit;
        }
    }
}

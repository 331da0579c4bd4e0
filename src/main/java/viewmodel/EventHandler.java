package viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.common.ViewProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fragment3's handler of its view model's event streams, told apart by kind: 0 takes an error
 * (a Throwable) and shows its message, 1 takes a navigation event (NavDirections) and navigates
 * with the fragment's NavController. Inferred from Fragment3 and BottomSheetResultHandler, which
 * handle the same streams the same way; no view model in the code posts to them yet.
 */
public final class EventHandler extends Lambda implements Function1 {
    public final ViewProvider dataSource;
    public final Fragment fragment;
    public final int kind;

    public EventHandler(ViewProvider dataSource, Fragment fragment, int kind) {
        super(1);
        this.dataSource = dataSource;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) value;
                Context context = this.fragment.requireContext();
                Toast.makeText(context, String.valueOf(error.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                if (value instanceof NavDirections) {
                    NavHostFragment.findNavController(this.fragment).navigate((NavDirections) value);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

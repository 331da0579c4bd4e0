package keys;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Adapter: merged static holder under the name keys.KeyBuilder. BottomSheetResultHandler hands it
 * the base dialog's ui events: setResult navigates with the fragment's NavController (as
 * viewmodel.EventHandler does for Fragment3's navigation events), clearResult (a null event) pops
 * the back stack. Inferred from the handler alone; no view model in the code posts such events yet.
 */
public final class KeyBuilder {
    private KeyBuilder() {
    }

    public static void setResult(Fragment fragment, NavDirections directions) {
        NavHostFragment.findNavController(fragment).navigate(directions);
    }

    public static void clearResult(Fragment fragment) {
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}

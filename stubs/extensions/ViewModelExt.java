/*
 * Passes every argument unchanged to viewmodels.CoroutineLauncher.launch.
 */
package extensions;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/** Adapter: the same launch as viewmodels.CoroutineLauncher (viewModelScope.launch(context) { block }). */
public final class ViewModelExt {
    private ViewModelExt() {
    }

    public static Job launch(ViewModel viewModel, CoroutineContext context, Function2 block, int mask) {
        return viewmodels.CoroutineLauncher.launch(viewModel, context, block, mask);
    }
}

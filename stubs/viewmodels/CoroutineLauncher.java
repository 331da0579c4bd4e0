package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Adapter for kotlinx-coroutines' launch on a view model's viewModelScope, as R8 inlined it:
 * launch(viewModel, context, block, mask) = viewModel.viewModelScope.launch(context) { block }
 * (mask is the default-argument mask; the start is always the default). The other name the code
 * uses for it (extensions.ViewModelExt) hands on here.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(ViewModel viewModel, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), context, CoroutineStart.DEFAULT, block);
    }
}

package viewmodel;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Launches a view model's work in its viewModelScope (cancelled when the view model is cleared).
 * launch(vm, context, block, mask) is the default-argument form: mask bit 1 means "no context given"
 * (EmptyCoroutineContext), bit 2 "default start".
 */
public final class ViewModelLauncher {
    private ViewModelLauncher() {
    }

    public static Job launch(BaseViewModel viewModel, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), ctx, CoroutineStart.DEFAULT, block);
    }
}

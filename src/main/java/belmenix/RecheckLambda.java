package belmenix;

import com.prinoto.syrirel.main.ui.dialog.BelmeNixFragmentVM;

import kotlin.coroutines.Continuation;

/**
 * The recheck the failure's "Check" button starts (DialogClickListener, any action other than 0
 * and 1): the same checks as the first run (LaunchBlock), started again from a fresh state.
 */
public final class RecheckLambda extends LaunchBlock {
    public RecheckLambda(BelmeNixFragmentVM vm, Continuation completion) {
        super(vm, completion, true);
    }
}

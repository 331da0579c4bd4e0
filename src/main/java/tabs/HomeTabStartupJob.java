/*
 * Runs as a coroutine state machine that collects the home view model's podFlow with collectLatest
 * and hands each value to a ShowMainAddressChoice bound to the fragment. collectLatest cancels the
 * handling of a value that is still in progress when a newer value arrives.
 */
package tabs;

import com.prinoto.syrirel.main.ui.fragments.HomeTabFragment;

import app.main.tabs.ShowMainAddressChoice;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The home tab's startup job, run in the view's lifecycle scope: it collects the view model's
 * podFlow (the main-address choice: addresses, then models) and offers each value to
 * ShowMainAddressChoice, as HomeFragment does with MainAddressPicker.
 */
public final class HomeTabStartupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeTabFragment fragment;
    /**
     * Holds the resume point: 0 before the first run, and 1 once collection has suspended or
     * returned.
     */
    public int label;

    public HomeTabStartupJob(HomeTabFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance bound to the same fragment, so one run's label never
        // carries into another.
        return new HomeTabStartupJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HomeTabStartupJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before collecting so that a resume after suspension lands in case
                // 1.
                label = 1;
                // Returning COROUTINE_SUSPENDED hands control back, and the job is resumed later
                // through this continuation.
                if (FlowKt.collectLatest(fragment.getVm().podFlow, new ShowMainAddressChoice(fragment, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failure from the collection, cancellation included, is rethrown
                // here; otherwise the job ends.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the job was resumed without invoke having started it.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

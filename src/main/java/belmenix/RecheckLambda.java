package belmenix;

import com.prinoto.syrirel.main.ui.dialog.BelmeNixFragmentVM;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The recheck the failure's "Check" button starts (DialogClickListener, any action other than 0
 * and 1): the same checks as the first run, started again from a fresh Working state.
 */
public final class RecheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BelmeNixFragmentVM vm;
    public int label;

    public RecheckLambda(BelmeNixFragmentVM vm, Continuation completion) {
        super(2, completion);
        this.vm = vm;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RecheckLambda(vm, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RecheckLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // A fresh run: the history of the failed run is not carried over.
                vm.state.setValue(new IdleState());
                label = 1;
                if (BelmeNixChecksKt.runBelmeNixChecks(vm, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

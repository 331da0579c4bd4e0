package belmenix;

import com.prinoto.syrirel.main.ui.dialog.BelmeNixFragmentVM;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The troubleshooting run BelmeNixDialog launches in the view model's scope when its view is
 * created: it runs the checks (BelmeNixChecksKt.runBelmeNixChecks), which move the view model's
 * state from Working to Success or Failure. A fresh run (RecheckLambda) first resets the state, so the
 * history of a failed run is not carried over.
 */
public class LaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BelmeNixFragmentVM vm;
    protected final boolean fresh;
    public int label;

    public LaunchBlock(BelmeNixFragmentVM vm, Continuation completion) {
        this(vm, completion, false);
    }

    protected LaunchBlock(BelmeNixFragmentVM vm, Continuation completion, boolean fresh) {
        super(2, completion);
        this.vm = vm;
        this.fresh = fresh;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LaunchBlock(vm, completion, fresh);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (fresh) {
                    vm.state.setValue(new IdleState());
                }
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

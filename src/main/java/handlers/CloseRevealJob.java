package handlers;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The onboarding pages' held-back close button: the page's close view (its skip) is hidden, then shown
 * after CLOSE_DELAY_MS. The page's scope outlives its view, so each step asks the page for the view again
 * and does nothing once it is gone. Each page names its own subclass (HelpUsGrowCoroutine,
 * RatingCoroutineBlock, NativeAdLoadedJob). (Inferred from the pages and their callers; the delay's length
 * is not known.)
 */
public abstract class CloseRevealJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long CLOSE_DELAY_MS = 3000L;

    public int label;

    protected CloseRevealJob(Continuation continuation) {
        super(2, continuation);
    }

    /** The page's close view, or null once the page's view is gone. */
    protected abstract View closeView();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CloseRevealJob) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (closeView() == null) {
                    return Unit.INSTANCE;
                }
                closeView().setVisibility(View.INVISIBLE);
                this.label = 1;
                if (DelayKt.delay(CLOSE_DELAY_MS, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (closeView() != null) {
            closeView().setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}

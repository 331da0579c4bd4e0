package handlers;

import app.onboard.handlers.OnboardStep;

import com.prinoto.syrirel.onboard.NativeAdFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * NativeAdFragment's wait for its full-screen ad, started in the view's lifecycle scope as the ad is
 * requested and kept as adJob: NativeAdLoadListener cancels it as soon as the ad arrives or is
 * unavailable; if neither has happened after LOAD_TIMEOUT_MS, the page is skipped as when no ad is
 * available (NavigateToAdSkip). (Its body is inferred from its callers; the timeout's length is not
 * known.)
 */
public final class NativeAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long LOAD_TIMEOUT_MS = 10000L;

    public final NativeAdFragment fragment;
    public int label;

    public NativeAdCoroutine(NativeAdFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NativeAdCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DelayKt.delay(LOAD_TIMEOUT_MS, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        fragment.getViewModel().sendEvent(OnboardStep.NavigateToAdSkip);
        return Unit.INSTANCE;
    }
}

package app.onboard.handlers;

import android.view.View;

import com.prinoto.syrirel.onboard.NativeAdFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Started by NativeAdLoadListener in the view's lifecycle scope once the full-screen ad is shown:
 * the close button (imgCloseAd, which skips the page) is held back for CLOSE_DELAY_MS, then shown.
 * (Its body is inferred from its callers and the page; the delay's length is not known.)
 */
public final class NativeAdLoadedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long CLOSE_DELAY_MS = 3000L;

    public final NativeAdFragment fragment;
    public int label;

    public NativeAdLoadedJob(NativeAdFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NativeAdLoadedJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdLoadedJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (fragment.binding == null) {
                    return Unit.INSTANCE;
                }
                fragment.binding.imgCloseAd.setVisibility(View.INVISIBLE);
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
        if (fragment.binding != null) {
            fragment.binding.imgCloseAd.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}

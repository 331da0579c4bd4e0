package handlers;

import android.view.View;

import com.prinoto.syrirel.onboard.HelpUsGrowFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Started by HelpUsGrowFragment in its lifecycle scope when its view is made: the close image (the
 * page's skip) is held back for CLOSE_DELAY_MS, so the rate button is what the page offers first.
 * The fragment's scope outlives its view, so each step checks that the binding is still there.
 * (Its body is inferred from the page and its callers; the delay's length is not known.)
 */
public final class HelpUsGrowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long CLOSE_DELAY_MS = 3000L;

    public final HelpUsGrowFragment fragment;
    public int label;

    public HelpUsGrowCoroutine(HelpUsGrowFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HelpUsGrowCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HelpUsGrowCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (fragment.binding == null) {
                    return Unit.INSTANCE;
                }
                fragment.binding.image.setVisibility(View.INVISIBLE);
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
            fragment.binding.image.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that puts the trial description from TwoOnboardProductCollector on the
 * ZennoToTwoOnboardActivity binding and then refreshes adapter items. The text arrives through a
 * shared ObjectRef, so the body reads whatever the collector last stored there. invoke makes a
 * fresh instance with create and runs it once with Unit, without suspending.
 */
package app.zennoto.onboard;

import android.view.View;

import app.binding.AbstractPagedZennoToBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.prinoto.syrirel.zennoto.onboard.ZennoToTwoOnboardActivity;

import com.google.firebase.a_2;

public final class TwoOnboardDescriptionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZennoToTwoOnboardActivity activity;
    /**
     * Its element is cast to CharSequence and its length is read, so it must hold non-null text;
     * the collector seeds it with an empty string.
     */
    public final ObjectRef description;

    public TwoOnboardDescriptionUpdater(ZennoToTwoOnboardActivity zennoToTwoOnboardActivity, ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.activity = zennoToTwoOnboardActivity;
        this.description = objectRef;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TwoOnboardDescriptionUpdater twoOnboardDescriptionUpdater = (TwoOnboardDescriptionUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        twoOnboardDescriptionUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The same ObjectRef is passed to every copy, so each copy sees later writes to element
        // rather than a snapshot.
        return new TwoOnboardDescriptionUpdater(this.activity, this.description, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a_2.A(obj);
        ZennoToTwoOnboardActivity zennoToTwoOnboardActivity = this.activity;
        AbstractPagedZennoToBinding binding = zennoToTwoOnboardActivity.getZennoToBinding();
        binding.trialText.setText((CharSequence) this.description.element);
        View linearTrialDescription = binding.trialContainer;
        // 8 is View.GONE and 0 is View.VISIBLE, so an empty description collapses trialContainer
        // and any other text shows it.
        linearTrialDescription.setVisibility(((CharSequence) this.description.element).length() == 0 ? 8 : 0);
        zennoToTwoOnboardActivity.refreshAdapterItems();
        return Unit.INSTANCE;
    }
}

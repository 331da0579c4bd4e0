/*
 * Applies one LidPopupEvent to the worker's lowBatteryPopup. A ShowLidPopup passes its data to
 * update, a HideLidPopup calls dismiss, and any other event does nothing. invoke copies the
 * captured event and worker into a new instance through create and runs its body once.
 */
package app.monitor;

import casepopup.HideLidPopup;
import casepopup.LidPopupEvent;
import casepopup.ShowLidPopup;
import com.prinoto.syrirel.monitor.core.worker.MonitorWorker;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Shows or hides the worker's popup for the emitted popup state.
public final class PopupVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LidPopupEvent config;
    public final MonitorWorker coroutine;

    public PopupVisibilityCoroutine(final LidPopupEvent config, final MonitorWorker coroutine, final Continuation continuation) {
        super(2, continuation);
        this.config = config;
        this.coroutine = coroutine;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new PopupVisibilityCoroutine(this.config, this.coroutine, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The scope argument is only cast; the new instance does not keep it.
        final PopupVisibilityCoroutine popupVisibilityCoroutine = (PopupVisibilityCoroutine) this.create((CoroutineScope) o, (Continuation) o2);
        popupVisibilityCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(o);
        final LidPopupEvent config = this.config;
        // The else-if means at most one popup call happens per event, and show is checked first.
        if (config instanceof ShowLidPopup) {
            this.coroutine.lowBatteryPopup.update(((ShowLidPopup) config).data);
        }
        else if (config instanceof HideLidPopup) {
            this.coroutine.lowBatteryPopup.dismiss();
        }
        return Unit.INSTANCE;
    }
}

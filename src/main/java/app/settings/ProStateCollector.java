package app.settings;

import com.prinoto.syrirel.main.ui.settings.general.GeneralSettingsFragmentVM;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * GeneralSettingsFragmentVM's reaction to a change of the general settings (the onEach step of its
 * settings flow, after ik0 mode 3): the settings as they now stand are posted to the view model's
 * event (the field the code names isPro), which GeneralSettingsFragment observes to show the stored
 * values again. The code names nothing more of it; what it posts is read from that chain.
 */
public final class ProStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GeneralSettingsFragmentVM vm;

    public ProStateCollector(GeneralSettingsFragmentVM vm, Continuation continuation) {
        super(2, continuation);
        this.vm = vm;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProStateCollector(this.vm, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ProStateCollector step = (ProStateCollector) create(value, (Continuation) continuation);
        step.value = value;
        return step.invokeSuspend(Unit.INSTANCE);
    }

    private Object value;

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.vm.isPro.postValue(this.value);
        return Unit.INSTANCE;
    }
}

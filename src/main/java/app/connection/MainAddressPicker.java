/*
 * Coroutine body that receives a Pair of two lists and, when the first is non-empty, asks the
 * fragment to show the main-address choice built from it. The second list goes only into the
 * ContinuationCallback handed to that chooser. create copies the pair into value on a new instance
 * and invoke runs the body at once, always returning Unit.
 */
package app.connection;

import com.prinoto.syrirel.base.FragmentExtKt;
import com.prinoto.syrirel.main.ui.overview.HomeFragment;

import java.util.List;

import ui.callbacks.ContinuationCallback;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Shows the main address chooser when addresses are available.
public final class MainAddressPicker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Pair handed to create; invokeSuspend casts it back.
     */
    public Object value;
    public final HomeFragment fragment;

    public MainAddressPicker(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        MainAddressPicker mainAddressPicker = new MainAddressPicker(this.fragment, continuation);
        mainAddressPicker.value = obj;
        return mainAddressPicker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Pair, or the cast throws ClassCastException.
        MainAddressPicker mainAddressPicker = (MainAddressPicker) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mainAddressPicker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.firebase.a_2.A(obj);
        Pair pair = (Pair) this.value;
        List list = (List) pair.getFirst();
        List list2 = (List) pair.getSecond();
        // An empty first list shows nothing, and the second list then goes nowhere.
        if (!list.isEmpty()) {
            HomeFragment homeFragment = this.fragment;
            FragmentExtKt.showChoiceMainAddress(homeFragment, list, new ContinuationCallback(homeFragment, 6, list2));
        }
        return Unit.INSTANCE;
    }
}

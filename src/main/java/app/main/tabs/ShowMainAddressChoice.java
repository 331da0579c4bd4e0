/*
 * Coroutine step that receives a pair of lists. When the first list has entries, it asks the
 * fragment to show the main-address choice, with a callback that carries the second list.
 */
package app.main.tabs;

import com.prinoto.syrirel.base.FragmentExtKt;
import com.prinoto.syrirel.main.ui.fragments.HomeTabFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import ui.callbacks.ContinuationCallback;

public final class ShowMainAddressChoice extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from its argument and read once in invokeSuspend as a Pair.
     */
    public Object input;

    public final HomeTabFragment fragment;

    public ShowMainAddressChoice(HomeTabFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowMainAddressChoice whileChoose = new ShowMainAddressChoice(fragment, continuation);
        whileChoose.input = obj;
        return whileChoose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, runs its body to completion at once and returns Unit;
        // a first argument that is not a Pair fails the cast.
        ShowMainAddressChoice whileChoose = (ShowMainAddressChoice) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        whileChoose.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons enumR = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(obj);
        Pair pairHolder = (Pair) input;
        List addresses = (List) pairHolder.getFirst();
        // The second list is not shown in the dialog; it goes only into the callback built with
        // selector 5.
        List countList = (List) pairHolder.getSecond();
        // An empty address list skips the dialog entirely.
        if (!addresses.isEmpty()) {
            HomeTabFragment fragment = this.fragment;
            ContinuationCallback continuationCallback = new ContinuationCallback(fragment, 5, countList);
            FragmentExtKt.showChoiceMainAddress(fragment, addresses, continuationCallback);
        }
        return Unit.INSTANCE;
    }
}

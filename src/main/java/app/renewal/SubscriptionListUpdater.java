/*
 * Coroutine body that brings the subscription manager screen in line with the activity's
 * subscriptions list. When the list is empty the "not subscribed" text is shown and the
 * subscription group is hidden; otherwise the reverse. The same list is then handed to the list
 * view's adapter, which is told to redraw. create and invoke follow the Kotlin suspend-lambda
 * pattern: invoke builds a fresh instance bound to the same activity and runs invokeSuspend once.
 * That call finishes without suspending.
 */
package app.renewal;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.binding.SubscriptionManagerBaseBinding;

import com.prinoto.syrirel.managersubscription.ManagerSubscriptionActivity;


import kotlin.jvm.functions.Function2;

import fc.i_2;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.Unit;


import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SubscriptionListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ManagerSubscriptionActivity activity;

    public SubscriptionListUpdater(ManagerSubscriptionActivity managerSubscriptionActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = managerSubscriptionActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SubscriptionListUpdater(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope for this cast to succeed; the scope is not
        // otherwise used.
        SubscriptionListUpdater subscriptionListUpdater = (SubscriptionListUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        subscriptionListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.firebase.a_2.A(obj);
        int flags = ManagerSubscriptionActivity.stableFlags;
        ManagerSubscriptionActivity managerSubscriptionActivity = this.activity;
        SubscriptionManagerBaseBinding subscriptionManagerBaseBinding = managerSubscriptionActivity.binding;
        MultiTypeAdapter subscriptionAdapter = null;
        // The binding has to be set before this coroutine runs; if it is null the method ends by
        // throwing instead of updating the views.
        if (subscriptionManagerBaseBinding == null) {
            i_2.k0("activityManagerSubscriptionBinding");
            throw null;
        }
        ArrayList arrayList = managerSubscriptionActivity.subscriptions;
        boolean isEmpty = arrayList.isEmpty();
        View textView = subscriptionManagerBaseBinding.notSubscribedText;
        i_2.v("txtManagerNotSubscription", textView);
        // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the text and the group is shown
        // at any time.
        textView.setVisibility(isEmpty ? 0 : 8);
        Group group = subscriptionManagerBaseBinding.subscriptionGroup;
        i_2.v("group", group);
        group.setVisibility(!isEmpty ? 0 : 8);
        RecyclerView.Adapter adapter = subscriptionManagerBaseBinding.subscriptionList.getAdapter();
        // A null adapter or one of another type fails this check, and the list is then left as it
        // is.
        if (adapter instanceof MultiTypeAdapter) {
            subscriptionAdapter = (MultiTypeAdapter) adapter;
        }
        if (subscriptionAdapter != null) {
            // The activity's list object is passed itself, not a copy; notifyDataSetChanged
            // redraws every row because no per-item changes are reported.
            subscriptionAdapter.setItems(arrayList);
            subscriptionAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}

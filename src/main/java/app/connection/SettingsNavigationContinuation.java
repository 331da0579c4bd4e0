/*
 * A two-argument suspend lambda that asks the screen to open settings. Each run posts navigation
 * directions for the overview-to-settings action onto the view model's navEvents, where an
 * observer acts on them.
 */
package app.connection;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.main.ui.overview.HomeViewModel;

public final class SettingsNavigationContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public SettingsNavigationContinuation(HomeViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Gives each run a fresh instance bound to the same view model.
        return new SettingsNavigationContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a fresh copy and runs its body at once, so the call never suspends.
        SettingsNavigationContinuation continuation = (SettingsNavigationContinuation) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.firebase.a_2.A(result);
        androidx.navigation.ActionOnlyNavDirections directions = new androidx.navigation.ActionOnlyNavDirections(R.id.action_overviewFragment_to_settingsFragment);
        BaseViewModel viewModelBase = this.viewModel;
        MutableLiveData navigationEvents = viewModelBase.navEvents;
        // postValue allows this to run off the main thread; the observer receives it on the main
        // thread.
        navigationEvents.postValue(directions);
        return kotlin.Unit.INSTANCE;
    }
}

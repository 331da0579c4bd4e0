package app.connection;

import androidx.lifecycle.w0_2;

import base.ViewModelBase;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.main.ui.overview.HomeViewModel;

/**
 * Coroutine body that posts a single navigation to the settings screen and then completes.
 */
public final class SettingsNavigationContinuation extends zb.g_2 implements ec.p_2 {
    public final HomeViewModel viewModel;

    public SettingsNavigationContinuation(HomeViewModel viewModel, xb.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final xb.d_2 c(Object obj, xb.d_2 continuation) {
        return new SettingsNavigationContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Builds a fresh instance for this call and runs its body at once with the unit value.
        SettingsNavigationContinuation continuation = (SettingsNavigationContinuation) c(obj, (xb.d_2) obj2);
        ub.s_2 unit = ub.s_2.a;
        continuation.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object result) {
        com.google.firebase.a_2.A(result);
        f1.a_2 directions = new f1.a_2(R.id.action_overviewFragment_to_settingsFragment);
        ViewModelBase viewModelBase = this.viewModel;
        w0_2 navigationEvents = viewModelBase.navigationEvents;
        // The directions are posted as an event on the view model rather than used to navigate
        // here.
        navigationEvents.h(directions);
        return ub.s_2.a;
    }
}

/*
 * A no-argument lambda that posts its DeviceEntry to the view model's noiseState when invoked.
 * Every branch ends in the same post, so the action code given to the constructor does not change
 * the result, and the call always returns Unit.
 */
package app.connection;

import com.prinoto.syrirel.main.ui.overview.HomeViewModel;

import app.device.DeviceEntry;

public final class ViewModelValueAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final HomeViewModel viewModel;
    public final DeviceEntry entry;

    public ViewModelValueAction(HomeViewModel homeViewModel, DeviceEntry deviceEntry, int action) {
        super(0);
        this.action = action;
        this.viewModel = homeViewModel;
        this.entry = deviceEntry;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        HomeViewModel homeViewModel = this.viewModel;
        DeviceEntry deviceEntry = this.entry;
        int action = this.action;
        // Whichever branch runs, noiseState receives the entry, and postValue allows this from any
        // thread.
        switch (action) {
            case 0:
                switch (action) {
                    case 0:
                        homeViewModel.noiseState.postValue(deviceEntry);
                        break;
                    default:
                        homeViewModel.noiseState.postValue(deviceEntry);
                        break;
                }
                return unit;
            default:
                switch (action) {
                    case 0:
                        homeViewModel.noiseState.postValue(deviceEntry);
                        break;
                    default:
                        homeViewModel.noiseState.postValue(deviceEntry);
                        break;
                }
                return unit;
        }
    }
}

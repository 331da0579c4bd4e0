package app.connection;

import com.prinoto.syrirel.main.ui.overview.HomeViewModel;

import app.device.DeviceEntry;

/**
 * Callback that posts the captured device entry to noiseState.
 */
public final class ViewModelValueAction extends fc.j_2 implements ec.a_2 {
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
    public final Object b() {
        ub.s_2 unit = ub.s_2.a;
        HomeViewModel homeViewModel = this.viewModel;
        DeviceEntry deviceEntry = this.entry;
        int action = this.action;
        // All four branches are identical, so the action number does not change the result.
        switch (action) {
            case 0:
                switch (action) {
                    case 0:
                        homeViewModel.noiseState.h(deviceEntry);
                        break;
                    default:
                        homeViewModel.noiseState.h(deviceEntry);
                        break;
                }
                return unit;
            default:
                switch (action) {
                    case 0:
                        homeViewModel.noiseState.h(deviceEntry);
                        break;
                    default:
                        homeViewModel.noiseState.h(deviceEntry);
                        break;
                }
                return unit;
        }
    }
}

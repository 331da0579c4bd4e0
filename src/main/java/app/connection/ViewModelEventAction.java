package app.connection;

import com.prinoto.syrirel.main.ui.overview.HomeViewModel;

/**
 * Zero-argument callback whose action number picks which view model stream receives an event.
 */
public final class ViewModelEventAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0, core.functions.DoneCallback {
    public final int action;
    public final HomeViewModel viewModel;

    public ViewModelEventAction(HomeViewModel viewModel, int action) {
        super(0);
        this.action = action;
        this.viewModel = viewModel;
    }

    // Posts to the view model state selected by the action number.
    public final void runAction() {
        int action = this.action;
        HomeViewModel viewModel = this.viewModel;
        // Actions 1, 2, 3, 5, 7 and 10 all post to actionEvent, and 6 and 8 both post to
        // closeEvent; those numbers share one effect.
        switch (action) {
            case 0:
                viewModel.resetState.setValue(null);
                return;
            case 1:
                // The prompt's tap goes to the screens' connect handler (volumeState).
                viewModel.volumeState.postValue(null);
                return;
            case 2:
                // The prompt's tap goes to the screens' connect handler (volumeState).
                viewModel.volumeState.postValue(null);
                return;
            case 3:
                // The prompt's tap goes to the screens' connect handler (volumeState).
                viewModel.volumeState.postValue(null);
                return;
            case 4:
                viewModel.altActionEvent.postValue(null);
                return;
            case 5:
                // The function that actionEvent would carry for the screens to run is lost in the
                // decompiled code, so nothing is posted.
                return;
            case 6:
                viewModel.closeEvent.postValue(null);
                return;
            case 7:
                // The function that actionEvent would carry for the screens to run is lost in the
                // decompiled code, so nothing is posted.
                return;
            case 8:
                viewModel.closeEvent.postValue(null);
                return;
            case 9:
                viewModel.noiseState.postValue(null);
                return;
            case 10:
                // The function that actionEvent would carry for the screens to run is lost in the
                // decompiled code, so nothing is posted.
                return;
            default:
                // Any number above 10, or negative, ends up setting loading to true.
                viewModel.loadingState.setValue(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every case does the same thing: run the action, then return the unit value.
        switch (this.action) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            case 4:
                runAction();
                return unit;
            case 5:
                runAction();
                return unit;
            case 6:
                runAction();
                return unit;
            case 7:
                runAction();
                return unit;
            case 8:
                runAction();
                return unit;
            case 9:
                runAction();
                return unit;
            case 10:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}

package app.connection;

import com.prinoto.syrirel.main.ui.overview.HomeViewModel;

/**
 * Zero-argument callback whose action number picks which view model stream receives an event.
 */
public final class ViewModelEventAction extends fc.j_2 implements ec.a_2 {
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
                viewModel.resetState.g(null);
                return;
            case 1:
                viewModel.actionEvent.h(null);
                return;
            case 2:
                viewModel.actionEvent.h(null);
                return;
            case 3:
                viewModel.actionEvent.h(null);
                return;
            case 4:
                viewModel.altActionEvent.h(null);
                return;
            case 5:
                viewModel.actionEvent.h(null);
                return;
            case 6:
                viewModel.closeEvent.h(null);
                return;
            case 7:
                viewModel.actionEvent.h(null);
                return;
            case 8:
                viewModel.closeEvent.h(null);
                return;
            case 9:
                viewModel.noiseState.h(null);
                return;
            case 10:
                viewModel.actionEvent.h(null);
                return;
            default:
                // Any number above 10, or negative, ends up setting loading to true.
                viewModel.loadingState.g(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final Object b() {
        ub.s_2 unit = ub.s_2.a;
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

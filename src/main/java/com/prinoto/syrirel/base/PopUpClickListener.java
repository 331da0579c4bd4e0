/*
 * Forwards a view click to one of four static handlers on a PrettyPopUp, and the mode given at
 * construction picks which handler runs.
 */
package com.prinoto.syrirel.base;

import android.view.View;

public final class PopUpClickListener implements View.OnClickListener {
    public final PopUpAirFinderHelper.PrettyPopUp popUp;

    public PopUpClickListener(PopUpAirFinderHelper.PrettyPopUp prettyPopUp, int mode) {
        this.mode = mode;
        this.popUp = prettyPopUp;
    }

    // Selects which pop-up action this listener runs
    public final int mode;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PopUpAirFinderHelper.PrettyPopUp prettyPopUp = this.popUp;
        // Mode 0 runs the left handler, 1 the both handler and 2 the right handler. Any other
        // value, for example 3 or -1, falls through to close. Each handler receives the held popup
        // and the clicked view.
        switch (mode) {
            case 0:
                PopUpAirFinderHelper.PrettyPopUp.onLeftClick(prettyPopUp, view);
                return;
            case 1:
                PopUpAirFinderHelper.PrettyPopUp.onBothClick(prettyPopUp, view);
                return;
            case 2:
                PopUpAirFinderHelper.PrettyPopUp.onRightClick(prettyPopUp, view);
                return;
            default:
                PopUpAirFinderHelper.PrettyPopUp.onCloseClick(prettyPopUp, view);
                return;
        }
    }
}

/*
 * Click listener for HelpUsGrowFragment buttons that turns a click into a navigation event on the
 * fragment's view model: action code 0 sends NavigateToAdFlow, and every other code sends
 * NavigateToHome.
 */
package app.onboard.handlers;

import android.view.View;

import com.prinoto.syrirel.onboard.HelpUsGrowFragment;
import com.prinoto.library.base.BaseFragment;

public final class HelpUsGrowClickListener implements View.OnClickListener {
    public final int action;
    public final HelpUsGrowFragment fragment;

    public HelpUsGrowClickListener(HelpUsGrowFragment helpUsGrowFragment, int i) {
        this.action = i;
        this.fragment = helpUsGrowFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                // This cast cannot fail, because the field is already declared as
                // HelpUsGrowFragment.
                HelpUsGrowFragment helpUsGrowFragment = (HelpUsGrowFragment) baseFragment;
                int i2 = HelpUsGrowFragment.initMarker;
                fc.i_2.w("this$0", helpUsGrowFragment);
                helpUsGrowFragment.getViewModel().sendEvent(OnboardStep.NavigateToAdFlow);
                return;
            default:
                HelpUsGrowFragment helpUsGrowFragment2 = (HelpUsGrowFragment) baseFragment;
                int i3 = HelpUsGrowFragment.initMarker;
                fc.i_2.w("this$0", helpUsGrowFragment2);
                helpUsGrowFragment2.getViewModel().sendEvent(OnboardStep.NavigateToHome);
                return;
        }
    }
}

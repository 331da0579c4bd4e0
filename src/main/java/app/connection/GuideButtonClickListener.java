/*
 * Handles the buttons of the connection guide dialog. Each instance holds an action code and the
 * dialog fragment. A tap either moves the fragment's currentStep and redraws it through
 * updateStepViews, or requests a permission and dismisses the dialog.
 */
package app.connection;

import android.view.View;

import com.prinoto.syrirel.main.ui.overview.AirPodsConnectionGuideDialogFragment;

import s3.PermissionRequester;

// action 0 goes to the next step, 1 to the previous one, anything else finishes the guide.
public final class GuideButtonClickListener implements View.OnClickListener {
    public final int action;
    public final AirPodsConnectionGuideDialogFragment fragment;

    public GuideButtonClickListener(AirPodsConnectionGuideDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AirPodsConnectionGuideDialogFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int step = fragment.currentStep;
                // Keeps currentStep between 0 and totalSteps minus one: with 4 steps, tapping next
                // on step 3 does nothing.
                if (step < fragment.totalSteps - 1) {
                    step++;
                    fragment.currentStep = step;
                    fragment.updateStepViews();
                }
                return;
            }
            case 1: {
                int step = fragment.currentStep;
                // On step 0, tapping back leaves the step unchanged.
                if (step > 0) {
                    step--;
                    fragment.currentStep = step;
                    fragment.updateStepViews();
                }
                return;
            }
            default: {
                // The dialog is closed whether or not the request succeeds.
                try {
                    ((PermissionRequester) fragment.permissionRequester.getValue()).request(fragment.getActivity());
                    fragment.dismiss();
                } catch (Exception e) {
                    fragment.dismiss();
                }
                return;
            }
        }
    }
}

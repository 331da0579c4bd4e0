/*
 * One click listener serves many views: the kind chosen at construction picks which branch of
 * onClick runs, and target is cast to the type that branch expects. Most branches either dismiss a
 * dialog or popup, or send one onboarding step to a fragment's view model. The rest toggle a
 * checkbox, open a video, or run a main-screen action behind an interstitial ad. A target of the
 * wrong type for its kind fails with ClassCastException at click time, not at construction.
 */
package app.chooser;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import app.ads2.AdManager;
import app.connection.BluetoothDeviceViewHolder;
import app.connection.ConnectionGuideAdapter;
import app.connection.ConnectionGuideFragmentRef;
import app.onboard.handlers.OnboardStep;

import com.prinoto.action_popup.ActionChooserHelper$ActionChooserPopUp;
import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.main.ui.RegretDialogFragment;
import com.prinoto.syrirel.main.ui.overview.ConnectionGuideDialogFragment;
import com.prinoto.syrirel.onboard.NativeAdFragment;
import com.prinoto.syrirel.onboard.OnboardFourFragment;
import com.prinoto.syrirel.onboard.OnboardOneFragment;
import com.prinoto.syrirel.onboard.OnboardThreeFragment;
import com.prinoto.syrirel.onboard.OnboardTwoFragment;
import com.prinoto.syrirel.onboard.noads.OnboardFourNoAdsFragment;
import com.prinoto.syrirel.onboard.noads.OnboardOneNoAdsFragment;
import com.prinoto.syrirel.onboard.noads.OnboardThreeNoAdsFragment;
import com.prinoto.syrirel.onboard.noads.OnboardTwoNoAdsFragment;

import zennoto.ZennoToCallback;

import launch.MainActivityAction;


import util.Checks;

public final class ChooserClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 15 do work and any other value does nothing.
     */
    public final int kind;
    /**
     * Receives the click's effect; its required type depends on kind, so both must be chosen
     * together.
     */
    public final Object target;

    public ChooserClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            // Kinds 0, 1, 3 and 6 only dismiss the target; 3 and 6 use dismissAllowingStateLoss so
            // that a click arriving after the host saved its state still closes the dialog instead
            // of throwing.
            case 0:
                int popUpInitialValue = ActionChooserHelper$ActionChooserPopUp.INITIAL_VALUE;
                ((ActionChooserHelper$ActionChooserPopUp) obj).dismiss();
                return;
            case 1:
                ((AlertDialog) obj).dismiss();
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) obj;
                int defaultFlags = MainActivity.defaultFlags;
                int actionType = 1;
                // The action is built with type 1 up front so that the same object serves both the
                // paid path and the ad path.
                MainActivityAction action = new MainActivityAction(mainActivity, actionType);
                // With a purchase the action runs at once; otherwise it is wrapped in a
                // ZennoToCallback with tag 5 and handed to showInterstitialIfIntervalPassed, and
                // this method does not invoke it itself on that path.
                if (mainActivity.getAppPreference().isPurchase()) {
                    action.invoke();
                    return;
                } else {
                    ((AdManager) mainActivity.adsLoaderLazy.getValue()).showInterstitialIfIntervalPassed(mainActivity, new ZennoToCallback(action, 5));
                    return;
                }
            case 3:
                ((RegretDialogFragment) obj).dismissAllowingStateLoss();
                return;
            case 4:
                BluetoothDeviceViewHolder bluetoothDeviceViewHolder = (BluetoothDeviceViewHolder) obj;
                int deviceType = BluetoothDeviceViewHolder.TYPE_DEVICE;
                Checks.checkParameterNotNull("this$0", bluetoothDeviceViewHolder);
                CompoundButton toggle = bluetoothDeviceViewHolder.binding.checkbox;
                // Inverts the holder's checkbox state, so checked becomes unchecked and the
                // reverse; a checked-change listener on the box sees this like a tap.
                toggle.setChecked(!toggle.isChecked());
                return;
            case 5:
                ConnectionGuideAdapter connectionGuideAdapter = (ConnectionGuideAdapter) obj;
                Checks.checkParameterNotNull("this$0", connectionGuideAdapter);
                ConnectionGuideFragmentRef connectionGuideFragmentRef = connectionGuideAdapter.holder;
                // Nothing happens when the adapter has no fragment reference or the fragment has
                // no activity, since an activity context is needed to start the intent.
                if (connectionGuideFragmentRef != null) {
                    Context activity = connectionGuideFragmentRef.fragment.getActivity();
                    if (activity != null) {
                        // The first intent uses the YouTube app's own URI scheme, and the second
                        // opens the same video id as a web page.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:2fSbxigOVT0"));
                        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("http://www.youtube.com/watch?v=2fSbxigOVT0"));
                        // The app is tried first, and the web page is used only when no activity
                        // handles the app scheme; an ActivityNotFoundException from the fallback
                        // start is not caught and reaches the caller.
                        try {
                            activity.startActivity(intent);
                            return;
                        } catch (ActivityNotFoundException notFound) {
                            activity.startActivity(intent2);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                ((ConnectionGuideDialogFragment) obj).dismissAllowingStateLoss();
                return;
            case 7:
                // Kinds 7 to 15 share one shape: cast the target to one onboarding fragment and
                // send its view model a single OnboardStep. Kinds 7 to 11 cover the fragments in
                // the onboard package, 12 to 15 cover those in its noads package, and each sends a
                // different step.
                NativeAdFragment nativeAdFragment = (NativeAdFragment) obj;
                int adDefaultIndex = NativeAdFragment.DEFAULT_INDEX;
                Checks.checkParameterNotNull("this$0", nativeAdFragment);
                nativeAdFragment.getViewModel().sendEvent(OnboardStep.NavigateToAdSkip);
                return;
            case 8:
                // Each branch returns right after sending, so one click yields one step event from
                // this listener.
                OnboardFourFragment onboardFourFragment = (OnboardFourFragment) obj;
                int fourDefaultIndex = OnboardFourFragment.DEFAULT_INDEX;
                Checks.checkParameterNotNull("this$0", onboardFourFragment);
                onboardFourFragment.getViewModel().sendEvent(OnboardStep.NavigateToSummary);
                return;
            case 9:
                OnboardOneFragment onboardOneFragment = (OnboardOneFragment) obj;
                int oneDefaultIndex = OnboardOneFragment.DEFAULT_INDEX;
                Checks.checkParameterNotNull("this$0", onboardOneFragment);
                onboardOneFragment.getViewModel().sendEvent(OnboardStep.NavigateToWelcome);
                return;
            case 10:
                OnboardThreeFragment onboardThreeFragment = (OnboardThreeFragment) obj;
                int threeInitialIndex = OnboardThreeFragment.INITIAL_INDEX;
                Checks.checkParameterNotNull("this$0", onboardThreeFragment);
                onboardThreeFragment.getViewModel().sendEvent(OnboardStep.NavigateToSettings);
                return;
            case 11:
                OnboardTwoFragment onboardTwoFragment = (OnboardTwoFragment) obj;
                int twoInitialIndex = OnboardTwoFragment.INITIAL_INDEX;
                Checks.checkParameterNotNull("this$0", onboardTwoFragment);
                onboardTwoFragment.getViewModel().sendEvent(OnboardStep.NavigateToLocation);
                return;
            case 12:
                OnboardFourNoAdsFragment onboardFourNoAdsFragment = (OnboardFourNoAdsFragment) obj;
                int fourNoAdsIndex = OnboardFourNoAdsFragment.INITIAL_INDEX;
                Checks.checkParameterNotNull("this$0", onboardFourNoAdsFragment);
                onboardFourNoAdsFragment.getViewModel().sendEvent(OnboardStep.NavigateToFinish);
                return;
            case 13:
                OnboardOneNoAdsFragment onboardOneNoAdsFragment = (OnboardOneNoAdsFragment) obj;
                int oneNoAdsIndex = OnboardOneNoAdsFragment.INITIAL_INDEX;
                Checks.checkParameterNotNull("this$0", onboardOneNoAdsFragment);
                onboardOneNoAdsFragment.getViewModel().sendEvent(OnboardStep.NavigateToRetry);
                return;
            case 14:
                OnboardThreeNoAdsFragment onboardThreeNoAdsFragment = (OnboardThreeNoAdsFragment) obj;
                int threeNoAdsIndex = OnboardThreeNoAdsFragment.INITIAL_INDEX;
                Checks.checkParameterNotNull("this$0", onboardThreeNoAdsFragment);
                onboardThreeNoAdsFragment.getViewModel().sendEvent(OnboardStep.NavigateToSkipAll);
                return;
            case 15:
                OnboardTwoNoAdsFragment onboardTwoNoAdsFragment = (OnboardTwoNoAdsFragment) obj;
                int twoNoAdsIndex = OnboardTwoNoAdsFragment.INITIAL_INDEX;
                Checks.checkParameterNotNull("this$0", onboardTwoNoAdsFragment);
                onboardTwoNoAdsFragment.getViewModel().sendEvent(OnboardStep.NavigateToDone);
                return;
            default:
                // Kinds 16 and up were Material's own click listeners (date picker, text field end
                // icons) merged into this class; no app code creates them.
                return;
        }
    }
}

/*
 * Packs nine home-tab reactions into one Function1, picked by an integer type fixed at
 * construction; invoke casts its argument to what that type expects and returns Unit. Types 1 and
 * 3 take a Boolean and share handlePremiumChange. Types 4 to 7 take a DialogFragment and share
 * handleRingtoneDialog. Types 0, 2 and the default are handled inline: running a function with the
 * host activity, recording the chosen device model, and acting on a rating choice.
 */
package app.main.tabs;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ads2.AdManager;
import app.ads2.InAppReviewHelper;
import app.chooser.ChooserAction;
import app.device.DeviceModel;
import app.media.MediaKeyController;
import app.ads.RatingChoice;
import q5.GeneralSettings;
import app.support.AppHelper;

import com.prinoto.syrirel.base.ConnectSuccessfullyTracking;
import com.prinoto.syrirel.base.RatingReviewNoTracking;
import com.prinoto.syrirel.base.RatingReviewNotNowTracking;
import com.prinoto.syrirel.base.RatingReviewYesTracking;
import com.prinoto.syrirel.base.RingtoneClickTracking;
import com.prinoto.syrirel.main.ui.RegretDialogFragment;
import com.prinoto.syrirel.main.ui.fragments.HomeTabFragment;

import kotlin.Unit;

public final class HomeTabCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 7 have their own invoke cases, and any other value, such as the 8 used by
     * HomeTabAction, treats the argument as a RatingChoice.
     */
    public final int type;
    public final HomeTabFragment fragment;

    public HomeTabCallback(HomeTabFragment homeTabFragment, int i10) {
        super(1);
        this.type = i10;
        this.fragment = homeTabFragment;
    }

    /**
     * Reached only for types 1 and 3: type 1 toggles the premium badge and type 3 takes the
     * default branch.
     */
    public final void handlePremiumChange(Boolean bool) {
        int i10 = this.type;
        HomeTabFragment homeTabFragment = this.fragment;
        switch (i10) {
            case 1:
                View view = homeTabFragment.getDataSource().imgPremium;
                fc.i_2.v("imgPremium", view);
                // The badge is VISIBLE (0) when the flag is false and GONE (8) when it is true.
                view.setVisibility(!bool.booleanValue() ? 0 : 8);
                return;
            default:
                fc.i_2.v("it", bool);
                // A true flag may show an interstitial if its interval has passed; false does
                // nothing.
                if (bool.booleanValue()) {
                    FragmentActivity activity = homeTabFragment.getActivity();
                    if (activity != null) {
                        AppHelper appHelper = HomeTabFragment.companion;
                        AdManager adsManager = homeTabFragment.getAdsManager();
                        String str = AdManager.TAG;
                        adsManager.showInterstitialIfIntervalPassed(activity, null);
                    }
                }
                return;
        }
    }

    /**
     * Reached only for types 4 to 7: 4, 5 and 6 play the ringtone with a different pair of float
     * arguments, and 7 restores the saved volume.
     */
    public final void handleRingtoneDialog(DialogFragment dialogFragment) {
        int i10 = this.type;
        HomeTabFragment homeTabFragment = this.fragment;
        switch (i10) {
            case 4:
                fc.i_2.w("it", dialogFragment);
                // The float pairs differ by type: (1, 0) is logged as left, (1, 1) as both and (0,
                // 1) as right.
                homeTabFragment.getVm().playRingtone(homeTabFragment.finderPlayer, 1.0f, 0.0f);
                homeTabFragment.getEventTrackingManager().logEvent(new RingtoneClickTracking("left"));
                return;
            case 5:
                fc.i_2.w("it", dialogFragment);
                homeTabFragment.getVm().playRingtone(homeTabFragment.finderPlayer, 1.0f, 1.0f);
                homeTabFragment.getEventTrackingManager().logEvent(new RingtoneClickTracking("both"));
                return;
            case 6:
                fc.i_2.w("it", dialogFragment);
                homeTabFragment.getVm().playRingtone(homeTabFragment.finderPlayer, 0.0f, 1.0f);
                homeTabFragment.getEventTrackingManager().logEvent(new RingtoneClickTracking("right"));
                return;
            default:
                fc.i_2.w("it", dialogFragment);
                MediaKeyController mediaKeyController = homeTabFragment.getVm().mediaKeyController;
                // savedVolume is one-shot. It is written back to stream 3
                // (AudioManager.STREAM_MUSIC) with flag 1 and then cleared, so a second call does
                // nothing.
                Number num = mediaKeyController.savedVolume;
                if (num != null) {
                    mediaKeyController.getAudioManager().setStreamVolume(3, num.intValue(), 1);
                    mediaKeyController.savedVolume = null;
                    return;
                }
                return;
        }
    }

    @Override // ec.l_2
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i10 = this.type;
        HomeTabFragment homeTabFragment = this.fragment;
        switch (i10) {
            case 0:
                // Hands the host activity to the function it was given; requireActivity throws if
                // the fragment is detached.
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) obj;
                FragmentActivity requireActivity = homeTabFragment.requireActivity();
                fc.i_2.v("requireActivity()", requireActivity);
                function1.invoke(requireActivity);
                return unit;
            case 1:
                handlePremiumChange((Boolean) obj);
                return unit;
            case 2:
                ChooserAction chooserAction = (ChooserAction) obj;
                fc.i_2.w("model", chooserAction);
                AppHelper appHelper = HomeTabFragment.companion;
                homeTabFragment.getEventTrackingManager().logEvent(new ConnectSuccessfullyTracking(chooserAction.name));
                GeneralSettings generalSettings = homeTabFragment.pendingAudio;
                // pendingAudio must be initialised before a model is chosen, otherwise this branch
                // throws.
                if (generalSettings == null) {
                    fc.i_2.k0("generalSettings");
                    throw null;
                }
                String label = chooserAction.name;
                fc.i_2.w("label", label);
                // Linear search for the first DeviceModel whose label equals the chosen name. For
                // example, a label no model carries ends the loop with UNKNOWN.
                DeviceModel[] values = DeviceModel.values();
                int length = values.length;
                int i11 = 0;
                DeviceModel deviceModel;
                while (true) {
                    if (i11 >= length) {
                        deviceModel = DeviceModel.UNKNOWN;
                        break;
                    }
                    deviceModel = values[i11];
                    if (fc.i_2.e(deviceModel.getLabel(), label)) {
                        break;
                    }
                    i11++;
                }
                // The settings are updated with the model before any interstitial is attempted.
                generalSettings.deviceModel.update(deviceModel);
                FragmentActivity activity2 = homeTabFragment.getActivity();
                if (activity2 != null) {
                    AdManager adsManager = homeTabFragment.getAdsManager();
                    String str = AdManager.TAG;
                    adsManager.showInterstitialIfIntervalPassed(activity2, null);
                }
                return unit;
            case 3:
                handlePremiumChange((Boolean) obj);
                return unit;
            case 4:
                handleRingtoneDialog((DialogFragment) obj);
                return unit;
            case 5:
                handleRingtoneDialog((DialogFragment) obj);
                return unit;
            case 6:
                handleRingtoneDialog((DialogFragment) obj);
                return unit;
            case 7:
                handleRingtoneDialog((DialogFragment) obj);
                return unit;
            default:
                RatingChoice ratingChoice = (RatingChoice) obj;
                fc.i_2.w("action", ratingChoice);
                // Branches on ordinal, so the order of the RatingChoice constants decides the
                // behaviour; an ordinal above 2 does nothing.
                switch (ratingChoice.ordinal()) {
                    case 0:
                        AppHelper appHelper2 = HomeTabFragment.companion;
                        // Both the yes choice and the no choice set the don't-show flag, which
                        // stops HomeTabAction from opening the rating dialog again. The not-now
                        // choice leaves it unset.
                        homeTabFragment.getAppPreference().setRatingReviewNotShow(true);
                        FragmentActivity activity3 = homeTabFragment.getActivity();
                        if (activity3 != null) {
                            ((InAppReviewHelper) homeTabFragment.inAppReviewLazy.getValue()).requestReview(activity3, app.review.ReviewCompletion.DEFAULT);
                        }
                        homeTabFragment.getEventTrackingManager().logEvent(RatingReviewYesTracking.INSTANCE);
                        break;
                    case 1:
                        AppHelper appHelper3 = HomeTabFragment.companion;
                        homeTabFragment.getEventTrackingManager().logEvent(RatingReviewNotNowTracking.INSTANCE);
                        break;
                    case 2:
                        AppHelper appHelper4 = HomeTabFragment.companion;
                        homeTabFragment.getAppPreference().setRatingReviewNotShow(true);
                        homeTabFragment.getEventTrackingManager().logEvent(RatingReviewNoTracking.INSTANCE);
                        RegretDialogFragment regretDialogFragment = new RegretDialogFragment();
                        regretDialogFragment.show(homeTabFragment.getChildFragmentManager(), regretDialogFragment.getTag());
                        break;
                }
                return unit;
        }
    }
}

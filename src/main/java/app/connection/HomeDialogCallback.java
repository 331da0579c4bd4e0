/*
 * Implements several Function1 callbacks for HomeFragment in one class, chosen by type at
 * construction. invoke decides by type what the argument is: 0 runs a function with the activity,
 * 1 stores the device model picked in a chooser and then shows an ad, 2 and 7 go to handleFlag, 3
 * to 6 go to handleDialog, and any other type handles a RatingChoice. The find-sound cases play
 * the ringtone with per-side volumes and log which side, while type 6 puts back a music volume
 * saved earlier. All effects go through the fragment's view model, preferences, trackers and ad
 * manager.
 */
package app.connection;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.prinoto.syrirel.base.RatingReviewNoTracking;
import com.prinoto.syrirel.base.RatingReviewNotNowTracking;
import com.prinoto.syrirel.base.RatingReviewYesTracking;
import com.prinoto.syrirel.base.TapFindSyriRelSuccessTracking;
import com.prinoto.syrirel.main.ui.RegretDialogFragment;
import com.prinoto.syrirel.main.ui.overview.HomeFragment;
import com.prinoto.library.EventTracking;

import java.util.Objects;

import app.ads.RatingChoice;
import app.ads2.AdManager;
import app.ads2.AnalyticsTracker;
import app.ads2.InAppReviewHelper;
import app.chooser.ChooserAction;
import app.media.MediaKeyController;
import q5.GeneralSettings;
import app.review.ReviewCompletion;
import app.device.DeviceModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Callbacks of the home screen's dialogs and flags, selected by type.
public final class HomeDialogCallback extends Lambda implements Function1 {
    /**
     * Routes invoke: 2 and 7 reach handleFlag, 3 to 6 reach handleDialog, and 8 or higher, or any
     * negative, reach the rating branch.
     */
    public final int type;
    public final HomeFragment fragment;

    public HomeDialogCallback(HomeFragment homeFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = homeFragment;
    }

    /**
     * Types 3 to 5 pass left and right volumes to playRingtone, 3 giving (1, 0), 4 giving (1, 1)
     * and 5 giving (0, 1), and the tracked side label matches each pair.
     */
    public final void handleDialog(DialogFragment dialogFragment) {
        int i = this.type;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 3:
                homeFragment.getVm().playRingtone(homeFragment.mediaPlayer, 1.0F, 0.0F);
                ((AnalyticsTracker) homeFragment.trackerLazy.getValue()).track(new TapFindSyriRelSuccessTracking("left"));
                return;
            case 4:
                homeFragment.getVm().playRingtone(homeFragment.mediaPlayer, 1.0F, 1.0F);
                ((AnalyticsTracker) homeFragment.trackerLazy.getValue()).track(new TapFindSyriRelSuccessTracking("both"));
                return;
            case 5:
                homeFragment.getVm().playRingtone(homeFragment.mediaPlayer, 0.0F, 1.0F);
                ((AnalyticsTracker) homeFragment.trackerLazy.getValue()).track(new TapFindSyriRelSuccessTracking("right"));
                return;
            // Only type 6 gets here, since invoke calls handleDialog just for 3 to 6.
            default: {
                // Restore the music volume saved before the find sound played
                MediaKeyController controller = homeFragment.getVm().mediaKeyController;
                Number savedVolume = controller.savedVolume;
                // A null savedVolume means nothing was saved, so the volume is left as it is.
                if (savedVolume != null) {
                    int intValue = savedVolume.intValue();
                    // Stream 3 is AudioManager.STREAM_MUSIC and flag 1 is FLAG_SHOW_UI, so the
                    // system volume panel shows the change.
                    controller.getAudioManager().setStreamVolume(3, intValue, 1);
                    // Cleared so a later call cannot restore the same value twice.
                    controller.savedVolume = null;
                }
                return;
            }
        }
    }

    /**
     * value is unboxed, so a null Boolean throws NullPointerException.
     */
    public final void handleFlag(Boolean value) {
        int i = this.type;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 2:
                // Type 2 shows an ad only on true; false does nothing.
                if (value) {
                    FragmentActivity activity = homeFragment.getActivity();
                    if (activity != null) {
                        AdManager adsManager = homeFragment.getAdsManager();
                        adsManager.showAd(activity, null);
                    }
                }
                return;
            // Only type 7 gets here.
            default: {
                View imgPremium = homeFragment.getDataSource().premiumAnimation;
                // 0 is View.VISIBLE and 8 is View.GONE, so the premium animation shows when value
                // is false and hides when it is true.
                imgPremium.setVisibility(!value.booleanValue() ? 0 : 8);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0: {
                // requireActivity throws IllegalStateException when the fragment is detached,
                // unlike the getActivity null checks used elsewhere here.
                Function1 action = (Function1) obj;
                FragmentActivity activity = homeFragment.requireActivity();
                action.invoke(activity);
                return unit;
            }
            case 1: {
                ChooserAction model = (ChooserAction) obj;
                GeneralSettings generalSettings = homeFragment.generalSettings;
                String label = model.name;
                DeviceModel[] options = DeviceModel.values();
                int length = options.length;
                int index = 0;
                DeviceModel option;
                // Find the option with the chosen label, UNKNOWN if none matches
                while (true) {
                    // Linear search in declaration order; the first getLabel equal to the chosen
                    // name wins, and Objects.equals lets null on either side be compared without
                    // throwing.
                    if (index >= length) {
                        option = DeviceModel.UNKNOWN;
                        break;
                    }
                    option = options[index];
                    if (Objects.equals(option.getLabel(), label)) {
                        break;
                    }
                    index++;
                }
                // Stored before the ad, so the choice is kept even when no activity is attached.
                generalSettings.option.set(option);
                FragmentActivity activity = homeFragment.getActivity();
                if (activity != null) {
                    AdManager adsManager = homeFragment.getAdsManager();
                    adsManager.showAd(activity, null);
                }
                return unit;
            }
            case 2:
                handleFlag((Boolean) obj);
                return unit;
            case 3:
                handleDialog((DialogFragment) obj);
                return unit;
            case 4:
                handleDialog((DialogFragment) obj);
                return unit;
            case 5:
                handleDialog((DialogFragment) obj);
                return unit;
            case 6:
                handleDialog((DialogFragment) obj);
                return unit;
            case 7:
                handleFlag((Boolean) obj);
                return unit;
            default: {
                // Ordinal 0 launches the in-app review and tracks yes, 1 only tracks not now, 2
                // tracks no and opens the regret dialog, and any other ordinal does nothing.
                // Choices 0 and 2 set the not-show preference, which stops HomeDataObserver type 0
                // from offering the dialog again, while 1 leaves it unset.
                RatingChoice choice = (RatingChoice) obj;
                int ordinal = choice.ordinal();
                AnalyticsTracker tracker;
                EventTracking tracking;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            return unit;
                        }
                        homeFragment.getAppPreference().setRatingReviewNotShow(true);
                        ((AnalyticsTracker) homeFragment.trackerLazy.getValue()).track(RatingReviewNoTracking.INSTANCE);
                        RegretDialogFragment regretDialog = new RegretDialogFragment();
                        regretDialog.show(homeFragment.getChildFragmentManager(), regretDialog.getTag());
                        return unit;
                    }
                    // Ordinal 1 shares the tracking call at the end with ordinal 0.
                    tracker = HomeFragment.getTracker(homeFragment);
                    tracking = RatingReviewNotNowTracking.INSTANCE;
                } else {
                    homeFragment.getAppPreference().setRatingReviewNotShow(true);
                    FragmentActivity activity = homeFragment.getActivity();
                    // Without an activity the review is skipped, but the preference and the yes
                    // event still go through.
                    if (activity != null) {
                        ((InAppReviewHelper) homeFragment.reviewHelperLazy.getValue()).launchReview(activity, ReviewCompletion.DEFAULT);
                    }
                    tracker = (AnalyticsTracker) homeFragment.trackerLazy.getValue();
                    tracking = RatingReviewYesTracking.INSTANCE;
                }
                tracker.track(tracking);
                return unit;
            }
        }
    }
}

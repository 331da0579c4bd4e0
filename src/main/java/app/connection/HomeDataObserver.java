/*
 * Handles one kind of home-screen event per instance, chosen by the int type given at
 * construction. invoke sends every call to handle, whose switch on type decides what the argument
 * must be. Type 0 takes the item list, logs whether a connected header is present, may offer the
 * rating dialog once, and submits the list to the fragment's adapter. Type 1 shows the location
 * info dialog, type 2 turns a DeviceConnection into a settings screen or permission request, type
 * 3 opens Bluetooth settings, and any other type gates the find feature on purchase and quota. All
 * state lives in the shared HomeFragment, whose ratingDialogShown and awaitingPermission flags are
 * set here.
 */
package app.connection;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prinoto.syrirel.base.AccessHomeConnectedTracking;
import com.prinoto.syrirel.base.AccessHomeNotConnectTracking;
import com.prinoto.syrirel.base.ActivityExtKt;
import com.prinoto.syrirel.base.FragmentExtKt;
import com.prinoto.syrirel.base.HomeTapConnectTracking;
import com.prinoto.syrirel.base.LoadDataSuccessTracking;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.syrirel.main.ui.RatingReviewDialogFragment;
import com.prinoto.syrirel.main.ui.overview.HomeFragment;
import com.prinoto.library.EventTracking;

import java.util.Iterator;
import java.util.List;

import androidx.fragment.app.FragmentActivity;
import app.ads2.AnalyticsTracker;
import app.ads2.QuotaManager;
import app.binding.ConnectionGuideBinding;
import app.bindings.DispatchingLambda;
import app.device.DeviceConnection;
import app.items.HeaderItem;
import androidx.activity.result.ActivityResultLauncher;
import adapters.AdapterUtils;
import androidx.viewbinding.ViewBinding;
import zennoto.ZennoToSource;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import store.ProductDirectStoreInfo;

// Observers of the home screen's live data, selected by type.
public final class HomeDataObserver extends Lambda implements Function1 {
    /**
     * Picks the branch in handle; 0 to 3 have their own case and every other value, negatives
     * included, falls to the find-feature branch.
     */
    public final int type;
    public final ViewBinding binding;
    /**
     * Every branch reads or changes this fragment's adapter, trackers, lazies, preferences or
     * flags.
     */
    public final HomeFragment fragment;

    public HomeDataObserver(ConnectionGuideBinding connectionGuideBinding, HomeFragment homeFragment, int i) {
        // Arity 1 matches Function1, since the observer takes one argument.
        super(1);
        this.type = i;
        this.binding = connectionGuideBinding;
        this.fragment = homeFragment;
    }

    /**
     * obj has to suit the type: a List of IdentifiedItem for 0 and a DeviceConnection or null for
     * 2, while 1, 3 and the default do not read it; a mismatched object throws ClassCastException.
     */
    public final void handle(Object obj) {
        int i = this.type;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0: {
                List list = (List) obj;
                Iterator iterator = list.iterator();
                Object next;
                IdentifiedItem item;
                // Look for the first header item whose device is connected
                do {
                    // Running out of items sets next to null, so an empty list counts as not
                    // connected; e.g. [other, header(false), header(true)] stops on the third
                    // item.
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                    item = (IdentifiedItem) next;
                } while (!(item instanceof HeaderItem && ((HeaderItem) item).isConnected()));
                // next is either a HeaderItem whose isConnected is true or null at this point.
                IdentifiedItem connectedItem = (IdentifiedItem) next;
                AnalyticsTracker tracker;
                EventTracking tracking;
                // With no connected header only the not-connected event is tracked; the list is
                // still submitted below.
                if (connectedItem == null) {
                    tracker = HomeFragment.getTracker(homeFragment);
                    tracking = AccessHomeNotConnectTracking.INSTANCE;
                    tracker.track(tracking);
                } else {
                    // The dialog is offered at most once per fragment instance through
                    // ratingDialogShown, and never again once the preference is set;
                    // HomeDialogCallback's rating branch sets it for the yes and no choices.
                    if (!homeFragment.getAppPreference().getRatingReviewNotShow() && !homeFragment.ratingDialogShown) {
                        // Set before show, so another list emission while the dialog is up does
                        // not open a second one.
                        homeFragment.ratingDialogShown = true;
                        RatingReviewDialogFragment ratingDialog = new RatingReviewDialogFragment();
                        // Type 8 reaches HomeDialogCallback's default branch, which handles the
                        // RatingChoice this dialog reports.
                        ratingDialog.callback = new HomeDialogCallback(homeFragment, 8);
                        ratingDialog.show(homeFragment.getChildFragmentManager(), ratingDialog.getTag());
                    }
                    Lazy trackerLazy = homeFragment.trackerLazy;
                    ((AnalyticsTracker) trackerLazy.getValue()).track(AccessHomeConnectedTracking.INSTANCE);
                    HeaderItem headerItem;
                    // The search loop only stops on a HeaderItem, so in this branch headerItem
                    // always ends up non-null.
                    if (connectedItem instanceof HeaderItem) {
                        headerItem = (HeaderItem) connectedItem;
                    } else {
                        headerItem = null;
                    }
                    if (headerItem != null) {
                        tracker = (AnalyticsTracker) trackerLazy.getValue();
                        // Logs the connected device's model by its enum name().
                        tracking = new LoadDataSuccessTracking(headerItem.getDevice().getModel().name());
                        tracker.track(tracking);
                    }
                }
                // Runs on every emission, connected or not, after the tracking above.
                AdapterUtils.submitItems(homeFragment.adapter, list);
                return;
            }
            case 1:
                FragmentExtKt.showLocationInfoDialog(homeFragment);
                return;
            case 2: {
                DeviceConnection connection = (DeviceConnection) obj;
                int index;
                // A null connection tracks nothing and starts nothing.
                if (connection == null) {
                    return;
                } else {
                    // The lookup turns the enum ordinal into 1 (battery-optimisation exemption
                    // screen), 2 (overlay permission screen) or any other value (runtime
                    // permission request).
                    index = HomeWhenMappings.deviceConnection[connection.ordinal()];
                }
                Intent intent;
                if (index != 1) {
                    if (index != 2) {
                        // The runtime-permission path goes through the fragment's launcher with
                        // the connection's own permission and leaves awaitingPermission unchanged.
                        ActivityResultLauncher launcher = homeFragment.permissionLauncher;
                        launcher.launch(connection.permission);
                        return;
                    }
                    // Set before leaving the app for a settings screen, as type 3 does too.
                    homeFragment.awaitingPermission = true;
                    // The package: URI aims the settings screen at this app's own package.
                    intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + homeFragment.requireContext().getPackageName()));
                } else {
                    homeFragment.awaitingPermission = true;
                    intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                            Uri.parse("package:" + homeFragment.requireContext().getPackageName()));
                }
                // Both settings branches end here; the permission-request branch has already
                // returned.
                homeFragment.startActivity(intent);
                return;
            }
            case 3: {
                // Tracked first, so the tap is logged even when the fragment has no context.
                HomeFragment.getTracker(homeFragment).track(HomeTapConnectTracking.INSTANCE);
                homeFragment.awaitingPermission = true;
                Context context = homeFragment.getContext();
                // getContext is null once the fragment is detached; then nothing starts, but
                // awaitingPermission stays set.
                if (context != null) {
                    context.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                }
                return;
            }
            default: {
                // Built up front but run only at the end, once the purchase and quota checks let
                // it through.
                DispatchingLambda action = new DispatchingLambda(6, homeFragment);
                // Purchasers skip both the quota check and the ad and go straight to the action.
                if (!homeFragment.getAppPreference().isPurchase()) {
                    // Quota is asked for under the event key from RemoteConfigManager; when none
                    // is left the action never runs.
                    if (!((QuotaManager) homeFragment.quotaManagerLazy.getValue()).isAvailable(RemoteConfigManager.Companion.getEVENT_FIND_AIR_POD())) {
                        // Out of free uses: send the user to the store instead
                        FragmentActivity activity = homeFragment.getActivity();
                        // A detached fragment has no activity, so the store screen is skipped and
                        // the call just returns.
                        if (activity != null) {
                            homeFragment.startActivity(ActivityExtKt.getZennoTo(activity,
                                    ((RemoteConfigManager) homeFragment.remoteConfigLazy.getValue()).getProductZennoToConfig()
                                    .getName(), ZennoToSource.UNLOCK_FEATURE, ((ProductDirectStoreInfo) homeFragment.zennoToInfoLazy.getValue()).getCurrent()));
                        }
                        return;
                    }
                    // With quota left, a quota ad is requested when an activity exists, and the
                    // action runs right after showQuotaAd returns.
                    FragmentActivity activity = homeFragment.getActivity();
                    if (activity != null) {
                        homeFragment.getAdsManager().showQuotaAd(activity);
                    }
                }
                action.invoke();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case calls handle, which switches on type again, and returns Unit because
        // Function1 needs a result.
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                handle(obj);
                return unit;
            case 1:
                handle(obj);
                return unit;
            case 2:
                handle(obj);
                return unit;
            case 3:
                handle(obj);
                return unit;
            default:
                handle(obj);
                return unit;
        }
    }
}

/*
 * Packs seven home-tab reactions into one Function1, selected by an integer type fixed at
 * construction; invoke forwards every type to handle and returns Unit. Type 0 takes the item list.
 * It finds the first connected HeaderItem, logs analytics, may show the rating dialog and shows or
 * hides the battery-levels popup. It then submits the list to the adapter and reattaches the
 * native ad. Types 2 and 3 start permission flows and set the fragment's awaitingPermission flag,
 * and type 4 switches MainActivity to the guide tab. Types 1 and 5 open a dialog or the ZennoTo
 * screen, and the default type runs an action gated by purchase and quota.
 */
package app.main.tabs;

import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads2.QuotaManager;
import databinding.ActivityMainBinding;
import databinding.FragmentHomeTabBinding;
import s3.PermissionRequester;
import app.connection.IdentifiedItem;
import app.bindings.DispatchingLambda;
import app.support.AppHelper;
import app.ui.common.ViewProvider;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AccessHomeConnectedTracking;
import com.prinoto.syrirel.base.AccessHomeNotConnectTracking;
import com.prinoto.syrirel.base.SyrirelScanTracking;
import com.prinoto.syrirel.base.FragmentExtKt;
import com.prinoto.syrirel.base.HomeTapConnectTracking;
import com.prinoto.syrirel.base.LoadDataSuccessTracking;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.main.ui.RatingReviewDialogFragment;
import com.prinoto.syrirel.main.ui.fragments.HomeTabFragment;

import zennoto.ZennoToSource;

import androidx.activity.result.ActivityResultLauncher;

import app.items.HeaderItem;

import app.device.DeviceConnection;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class HomeTabAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in handle: 0 to 5 have their own cases, and any other value runs the
     * default quota-gated branch.
     */
    public final int type;
    public final ViewProvider binding;
    public final HomeTabFragment fragment;

    public HomeTabAction(FragmentHomeTabBinding batteryLevelsPopupBinding, HomeTabFragment homeTabFragment, int i10) {
        super(1);
        this.type = i10;
        this.binding = batteryLevelsPopupBinding;
        this.fragment = homeTabFragment;
    }

    /**
     * What obj must be depends on type: a List of IdentifiedItem for 0 and a DeviceConnection for
     * 2. Types 1 and 3 to 6 ignore it.
     */
    public final void handle(Object obj) {
        // Shared by branch 5 and by the default branch when the quota check fails.
        ZennoToSource zennoToSource = ZennoToSource.UNLOCK_FEATURE;
        int i10 = this.type;
        HomeTabFragment homeTabFragment = this.fragment;
        switch (i10) {
            case 0:
                List list = (List) obj;
                Iterator it2 = list.iterator();
                // Keeps the first HeaderItem that reports connected, so any later connected
                // headers are ignored. An empty list or one with no connected header leaves this
                // null.
                Object connectedItem = null;
                while (it2.hasNext()) {
                    Object next = it2.next();
                    IdentifiedItem identifiedItem = (IdentifiedItem) next;
                    if ((identifiedItem instanceof HeaderItem) && ((HeaderItem) identifiedItem).isConnected()) {
                        connectedItem = next;
                        break;
                    }
                }
                IdentifiedItem identifiedItem2 = (IdentifiedItem) connectedItem;
                // With no connected device, only the not-connected event is logged and the battery
                // popup is hidden.
                if (identifiedItem2 == null) {
                    AppHelper appHelper = HomeTabFragment.companion;
                    homeTabFragment.getEventTrackingManager().logEvent(AccessHomeNotConnectTracking.INSTANCE);
                    View view = homeTabFragment.getDataSource().batteryLevelsPopup.root;
                    fc.i_2.v("ui.batteryLevelsPopup.root", view);
                    view.setVisibility(8);
                } else {
                    // The rating dialog appears at most once per fragment instance: isListening is
                    // set before showing and nothing here clears it. The stored don't-show
                    // preference also suppresses it.
                    if (!homeTabFragment.getAppPreference().getRatingReviewNotShow() && !homeTabFragment.isListening) {
                        homeTabFragment.isListening = true;
                        RatingReviewDialogFragment ratingReviewDialogFragment = new RatingReviewDialogFragment();
                        // HomeTabCallback type 8 falls to its default branch, which handles the
                        // RatingChoice the dialog reports.
                        ratingReviewDialogFragment.callback = new HomeTabCallback(homeTabFragment, 8);
                        ratingReviewDialogFragment.show(homeTabFragment.getChildFragmentManager(), ratingReviewDialogFragment.getTag());
                    }
                    homeTabFragment.getEventTrackingManager().logEvent(AccessHomeConnectedTracking.INSTANCE);
                    // connectedItem was only assigned when it was a HeaderItem, so this cast keeps
                    // the value.
                    if (!(identifiedItem2 instanceof HeaderItem)) {
                        identifiedItem2 = null;
                    }
                    HeaderItem headerItem = (HeaderItem) identifiedItem2;
                    if (headerItem != null) {
                        homeTabFragment.getEventTrackingManager().logEvent(new LoadDataSuccessTracking(headerItem.getDevice().getModel().name()));
                    }
                    // When isShowPopup is true, the popup is hidden. When it is false, the popup
                    // is shown and its active button gets HomeTabClickListener type 3, whose
                    // default branch hides it again after a click.
                    if (homeTabFragment.getAppPreference().isShowPopup()) {
                        View view2 = homeTabFragment.getDataSource().batteryLevelsPopup.root;
                        fc.i_2.v("ui.batteryLevelsPopup.root", view2);
                        view2.setVisibility(8);
                    } else {
                        View view3 = homeTabFragment.getDataSource().batteryLevelsPopup.root;
                        fc.i_2.v("ui.batteryLevelsPopup.root", view3);
                        view3.setVisibility(0);
                        // The listener is attached only if the popup layout actually contains the
                        // active button.
                        View findViewById = homeTabFragment.getDataSource().batteryLevelsPopup.root.findViewById(R.id.active_button);
                        if (findViewById != null) {
                            findViewById.setOnClickListener(new HomeTabClickListener(homeTabFragment, 3));
                        }
                    }
                }
                // This is a separate pass: the scan event fires when any HeaderItem is present,
                // connected or not. For example, a list holding one disconnected header still logs
                // it.
                boolean hasHeader = false;
                if (!list.isEmpty()) {
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        if (((IdentifiedItem) it3.next()) instanceof HeaderItem) {
                            hasHeader = true;
                            break;
                        }
                    }
                }
                if (hasHeader) {
                    AppHelper appHelper2 = HomeTabFragment.companion;
                    homeTabFragment.getEventTrackingManager().logEvent(SyrirelScanTracking.INSTANCE);
                }
                // Runs for every list, connected or not and even empty, after the popup decisions.
                adapters.AdapterUtils.submitItems(homeTabFragment.getAdapter(), list);
                HomeTabFragment.attachNativeAd(homeTabFragment, homeTabFragment.nativeAd);
                return;
            case 1:
                FragmentExtKt.showLocationInfoDialog(homeTabFragment);
                return;
            case 2:
                DeviceConnection deviceConnection = (DeviceConnection) obj;
                // Resolves the switch-map slot: 1 for IGNORE_BATTERY_OPTIMIZATION, 2 for
                // SYSTEM_ALERT_WINDOW, 0 for any other constant and -1 for null.
                int buttonIndex = deviceConnection == null ? -1 : PermissionSwitchMap.$EnumSwitchMapping$0[deviceConnection.ordinal()];
                if (buttonIndex == 1) {
                    homeTabFragment.awaitingPermission = true;
                    // The package: URI built from this app's package name points the system
                    // settings screen at this app.
                    Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + homeTabFragment.requireContext().getPackageName()));
                    homeTabFragment.startActivity(intent);
                } else if (buttonIndex == 2) {
                    homeTabFragment.awaitingPermission = true;
                    Intent intent2 = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + homeTabFragment.requireContext().getPackageName()));
                    homeTabFragment.startActivity(intent2);
                } else {
                    // Any other connection asks for its own permission field through the
                    // fragment's launcher.
                    ActivityResultLauncher launcher = homeTabFragment.permissionLauncher;
                    if (launcher != null) {
                        launcher.launch(deviceConnection.permission);
                    } else {
                        // Reached only when permissionLauncher was never assigned; the branch then
                        // throws instead of returning.
                        fc.i_2.k0("permissionLauncher");
                        throw null;
                    }
                }
                return;
            case 3:
                AppHelper appHelper3 = HomeTabFragment.companion;
                homeTabFragment.getEventTrackingManager().logEvent(HomeTapConnectTracking.INSTANCE);
                // As in branch 2, the flag is set before the permission request starts.
                homeTabFragment.awaitingPermission = true;
                ((PermissionRequester) homeTabFragment.permissionRequesterLazy.getValue()).request((ContextWrapper) homeTabFragment.getContext());
                return;
            case 4:
                FragmentActivity activity = homeTabFragment.getActivity();
                // Acts only when the host is a MainActivity; any other host makes this a no-op.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    ActivityMainBinding mainBinding = mainActivity.binding;
                    // MainActivity's binding must already be set, otherwise this branch throws
                    // rather than skipping.
                    if (mainBinding == null) {
                        fc.i_2.k0("ui");
                        throw null;
                    }
                    // Page 1 of the pager and the guide item of the bottom bar are set together,
                    // so both show the same tab.
                    mainBinding.viewPager.setCurrentItem(1);
                    ActivityMainBinding mainBinding2 = mainActivity.binding;
                    if (mainBinding2 == null) {
                        fc.i_2.k0("ui");
                        throw null;
                    }
                    mainBinding2.bottomNavigation.setSelectedItemId(R.id.nav_guide);
                }
                return;
            case 5:
                AppHelper appHelper4 = HomeTabFragment.companion;
                homeTabFragment.openZennoTo(zennoToSource);
                return;
            default:
                // Built up front but invoked only for purchasers or when the quota check passes.
                DispatchingLambda dispatchingLambda = new DispatchingLambda(4, homeTabFragment);
                // Non-purchasers must pass consumeQuota for the event key from
                // RemoteConfigManager. A false result sends them to ZennoTo and skips the action.
                // A true result may first show a count-based interstitial.
                if (!homeTabFragment.getAppPreference().isPurchase()) {
                    if (!((QuotaManager) homeTabFragment.analyticsLazy.getValue()).consumeQuota(RemoteConfigManager.Companion.getEVENT_FIND_AIR_POD())) {
                        homeTabFragment.openZennoTo(zennoToSource);
                        return;
                    } else {
                        FragmentActivity activity2 = homeTabFragment.getActivity();
                        if (activity2 != null) {
                            homeTabFragment.getAdsManager().showInterstitialOnCount(activity2);
                        }
                    }
                }
                dispatchingLambda.invoke();
                return;
        }
    }

    @Override // ec.l_2
    public final Object invoke(Object obj) {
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
            case 4:
                handle(obj);
                return unit;
            case 5:
                handle(obj);
                return unit;
            default:
                handle(obj);
                return unit;
        }
    }
}

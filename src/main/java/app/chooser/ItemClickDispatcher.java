/*
 * Routes a click on a list row or dialog button to one handler, picked by the action number fixed
 * when the listener is built. The receiver and data fields are cast to the types that action
 * expects, so whoever creates the listener must pair them correctly or the click throws
 * ClassCastException. Product-picker actions 1 to 6 find a host or holder on the adapter, log a
 * ZennoToItemClickTracking event with the item id and a source, record the id on the activity,
 * then call purchaseSelected; a null host or holder makes the click do nothing. The device-list
 * actions pass the item to the adapter's callback and swallow any Exception it throws.
 */
package app.chooser;

import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.view.View;

import app.ads2.AnalyticsTracker;

import app.companion.ZennoToCompanion;

import app.connection.SingleDeviceViewHolder;
import app.connection.BluetoothDeviceAdapter;
import app.connection.BluetoothDeviceViewHolder;
import app.connection.DeviceListAdapter;
import app.connection.DeviceViewHolder;

import app.zennoto.PlanAdapter;
import app.zennoto.PlanCallbacks;
import app.zennoto.PlanHost;
import app.zennoto.PlanItem;
import app.zennoto.PlanOption;

import app.zennoto.coroutine.ZennoToSepAdapter;
import app.zennoto.coroutine.ZennoToSepHolder;
import app.zennoto.coroutine.ProductModel;
import app.zennoto.coroutine.TrialProductModel;

import app.sepcompanion.ZennoToSepCompanion;


import app.source.SourceUtils;


import com.prinoto.action_popup.ChooserActionAdapter;
import com.prinoto.syrirel.base.ZennoToItemClickTracking;
import com.prinoto.syrirel.zennoto.ZennoToOneActivity;
import com.prinoto.syrirel.zennoto.onboard.ZennoToOnboardActivity;
import com.prinoto.syrirel.zennoto.onboard.ZennoToTwoOnboardActivity;
import com.prinoto.syrirel.zennoto.sep.ZennoToSepActivity;
import com.prinoto.syrirel.zennoto.two.ZennoToTwoActivity;
import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.library.base.BaseActivity;
import com.google.android.gms.internal.measurement.h3_2;

import fc.i_2;

import zennoto.ZennoToHost;
import zennoto.ZennoToHostView;
import zennoto.ZennoToOptionAdapter;
import zennoto.ZennoToOptionItem;
import zennoto.ZennoToSelectableItem;
import zennoto.ZennoToTarget;


// Shared click listener; the action index selects which adapter or dialog handler runs.
public final class ItemClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick; 0 to 7 and 11 to 13 have handlers, and any other value makes a
     * click do nothing.
     */
    public final int action;
    /**
     * Its type depends on action: an adapter for every action except 7, where it is the
     * AlertDialog to dismiss.
     */
    public final Object receiver;
    /**
     * The clicked item, or for action 7 the MainActivity to close; like receiver, its runtime type
     * must match what the chosen branch casts it to.
     */
    public final Object data;

    /**
     * Stores the three values without checks, so a wrong pairing of action and object types shows
     * up only when the view is clicked.
     */
    public ItemClickDispatcher(Object receiver, int action, Object data) {
        this.action = action;
        this.receiver = receiver;
        this.data = data;
    }

    /**
     * Reads the fields into locals once, then runs exactly one branch; each branch returns, so no
     * case falls into the next.
     */
    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object data = this.data;
        Object receiver = this.receiver;
        // Never reassigned, so when an activity has no fromAction the value passed to
        // SourceUtils.normalize is null.
        String missingSource = null;
        switch (action) {
            case 0:
                ChooserActionAdapter chooserActionAdapter = (ChooserActionAdapter) receiver;
                ChooserViewHolder chooserViewHolder = (ChooserViewHolder) data;
                i_2.w("this$0", chooserActionAdapter);
                i_2.w("this$1", chooserViewHolder);
                ChooserAction chooserAction = chooserViewHolder.action;
                // If the holder has no current action this branch never returns normally: it calls
                // i_2.k0 with the field name, and throw null raises a NullPointerException if that
                // call returns.
                if (chooserAction != null) {
                    chooserActionAdapter.onItemClick.invoke(chooserAction);
                    return;
                } else {
                    i_2.k0("currentItem");
                    throw null;
                }
            case 1:
                ZennoToOptionAdapter zennoToOptionAdapter = (ZennoToOptionAdapter) receiver;
                ZennoToOptionItem zennoToOptionItem = (ZennoToOptionItem) data;
                i_2.w("this$0", zennoToOptionAdapter);
                i_2.w("$item", zennoToOptionItem);
                // A null host ends the click at the return after this block; otherwise the host is
                // also cast to ZennoToTarget, whose kind and activity choose the handler.
                ZennoToHost zennoToHost = (ZennoToHost) zennoToOptionAdapter.host;
                if (zennoToHost != null) {
                    ZennoToTarget zennoToTarget = (ZennoToTarget) zennoToHost;
                    String optionId = zennoToOptionItem.id;
                    int optionKind = zennoToTarget.kind;
                    BaseActivity baseActivity = zennoToTarget.activity;
                    // Kind 0 is handled as ZennoToOneActivity with a source taken from its
                    // fromAction; every other kind is cast to ZennoToOnboardActivity and logged
                    // with the fixed source onboard.
                    switch (optionKind) {
                        case 0:
                            i_2.w("id", optionId);
                            ZennoToOneActivity zennoToOneActivity = (ZennoToOneActivity) baseActivity;
                            ZennoToCompanion oneCompanion = ZennoToOneActivity.Companion;
                            ((AnalyticsTracker) zennoToOneActivity.openTracker.getValue()).logEvent(new ZennoToItemClickTracking(optionId, SourceUtils.normalize((zennoToOneActivity.fromAction) != null ? zennoToOneActivity.fromAction.value : missingSource)));
                            // The click event is logged before the selection changes and before
                            // purchaseSelected runs.
                            ZennoToOneActivity.updateSelection(zennoToOneActivity, optionId);
                            zennoToOneActivity.purchaseSelected();
                            return;
                        default:
                            i_2.w("id", optionId);
                            ZennoToOnboardActivity zennoToOnboardActivity = (ZennoToOnboardActivity) baseActivity;
                            int onboardPosition = ZennoToOnboardActivity.DEFAULT_POSITION;
                            ((AnalyticsTracker) zennoToOnboardActivity.analyticsTracker.getValue()).logEvent(new ZennoToItemClickTracking(optionId, "onboard"));
                            // appendIdSuffix is static and takes the activity as its first
                            // argument.
                            ZennoToOnboardActivity.appendIdSuffix(zennoToOnboardActivity, optionId);
                            zennoToOnboardActivity.purchaseSelected();
                            return;
                    }
                }
                return;
            case 2:
                // Same steps as action 1, except the item is a ZennoToSelectableItem and the host
                // is read as a ZennoToHostView before the cast to ZennoToTarget.
                ZennoToOptionAdapter zennoToOptionAdapter2 = (ZennoToOptionAdapter) receiver;
                ZennoToSelectableItem zennoToSelectableItem = (ZennoToSelectableItem) data;
                i_2.w("this$0", zennoToOptionAdapter2);
                i_2.w("$item", zennoToSelectableItem);
                ZennoToHostView zennoToHostView = (ZennoToHostView) zennoToOptionAdapter2.host;
                if (zennoToHostView != null) {
                    ZennoToTarget zennoToTarget2 = (ZennoToTarget) zennoToHostView;
                    String selectableId = zennoToSelectableItem.id;
                    int selectableKind = zennoToTarget2.kind;
                    BaseActivity baseActivity2 = zennoToTarget2.activity;
                    // The activity must be the type this kind expects. A kind 0 target whose
                    // activity is not a ZennoToOneActivity throws ClassCastException.
                    switch (selectableKind) {
                        case 0:
                            i_2.w("id", selectableId);
                            ZennoToOneActivity zennoToOneActivity2 = (ZennoToOneActivity) baseActivity2;
                            ZennoToCompanion selectableOneCompanion = ZennoToOneActivity.Companion;
                            ((AnalyticsTracker) zennoToOneActivity2.openTracker.getValue()).logEvent(new ZennoToItemClickTracking(selectableId, SourceUtils.normalize((zennoToOneActivity2.fromAction) != null ? zennoToOneActivity2.fromAction.value : missingSource)));
                            ZennoToOneActivity.updateSelection(zennoToOneActivity2, selectableId);
                            zennoToOneActivity2.purchaseSelected();
                            return;
                        default:
                            i_2.w("id", selectableId);
                            ZennoToOnboardActivity zennoToOnboardActivity2 = (ZennoToOnboardActivity) baseActivity2;
                            int selectableOnboardPosition = ZennoToOnboardActivity.DEFAULT_POSITION;
                            ((AnalyticsTracker) zennoToOnboardActivity2.analyticsTracker.getValue()).logEvent(new ZennoToItemClickTracking(selectableId, "onboard"));
                            ZennoToOnboardActivity.appendIdSuffix(zennoToOnboardActivity2, selectableId);
                            zennoToOnboardActivity2.purchaseSelected();
                            return;
                    }
                }
                return;
            case 3:
                // Trial products: the adapter's pendingValue, cast to ZennoToSepHolder, supplies
                // the ZennoToSepActivity, and a null holder makes the click do nothing.
                ZennoToSepAdapter zennoToSepAdapter = (ZennoToSepAdapter) receiver;
                TrialProductModel trialProductModel = (TrialProductModel) data;
                i_2.w("this$0", zennoToSepAdapter);
                i_2.w("$item", trialProductModel);
                ZennoToSepHolder zennoToSepHolder = (ZennoToSepHolder) zennoToSepAdapter.pendingValue;
                if (zennoToSepHolder != null) {
                    String trialId = trialProductModel.id;
                    i_2.w("id", trialId);
                    ZennoToSepCompanion trialCompanion = ZennoToSepActivity.Companion;
                    ZennoToSepActivity zennoToSepActivity = zennoToSepHolder.activity;
                    ((AnalyticsTracker) zennoToSepActivity.analytics.getValue()).logEvent(new ZennoToItemClickTracking(trialId, SourceUtils.normalize((zennoToSepActivity.fromAction) != null ? zennoToSepActivity.fromAction.value : missingSource)));
                    // Records the id on the activity before purchaseSelected is called, the same
                    // order as the other product branches.
                    ZennoToSepActivity.appendItemSuffix(zennoToSepActivity, trialId);
                    zennoToSepActivity.purchaseSelected();
                    return;
                }
                return;
            case 4:
                // Same path as action 3 for a regular ProductModel; both branches log the id,
                // append it with appendItemSuffix, then call purchaseSelected.
                ZennoToSepAdapter zennoToSepAdapter2 = (ZennoToSepAdapter) receiver;
                ProductModel productModel = (ProductModel) data;
                i_2.w("this$0", zennoToSepAdapter2);
                i_2.w("$item", productModel);
                ZennoToSepHolder zennoToSepHolder2 = (ZennoToSepHolder) zennoToSepAdapter2.pendingValue;
                if (zennoToSepHolder2 != null) {
                    String productId = productModel.id;
                    i_2.w("id", productId);
                    ZennoToSepCompanion productCompanion = ZennoToSepActivity.Companion;
                    ZennoToSepActivity zennoToSepActivity2 = zennoToSepHolder2.activity;
                    ((AnalyticsTracker) zennoToSepActivity2.analytics.getValue()).logEvent(new ZennoToItemClickTracking(productId, SourceUtils.normalize((zennoToSepActivity2.fromAction) != null ? zennoToSepActivity2.fromAction.value : missingSource)));
                    ZennoToSepActivity.appendItemSuffix(zennoToSepActivity2, productId);
                    zennoToSepActivity2.purchaseSelected();
                    return;
                }
                return;
            case 5:
                // Plan items on a ZennoToOptionAdapter whose host is read as a PlanHost and then
                // cast to ZennoToTarget for its kind and activity.
                ZennoToOptionAdapter zennoToOptionAdapter3 = (ZennoToOptionAdapter) receiver;
                PlanItem planItem = (PlanItem) data;
                i_2.w("this$0", zennoToOptionAdapter3);
                i_2.w("$item", planItem);
                PlanHost planHost = (PlanHost) zennoToOptionAdapter3.host;
                if (planHost != null) {
                    ZennoToTarget zennoToTarget3 = (ZennoToTarget) planHost;
                    String planItemId = planItem.id;
                    int planItemKind = zennoToTarget3.kind;
                    BaseActivity baseActivity3 = zennoToTarget3.activity;
                    // Here kind 0 means the two-store onboarding flow with a fixed "onboard"
                    // source. Other kinds go to ZennoToTwoActivity. This mapping is not the
                    // same as in actions 1 and 2.
                    switch (planItemKind) {
                        case 0:
                            i_2.w("id", planItemId);
                            ZennoToTwoOnboardActivity zennoToTwoOnboardActivity = (ZennoToTwoOnboardActivity) baseActivity3;
                            ZennoToCompanion twoOnboardCompanion = ZennoToTwoOnboardActivity.companion;
                            ((AnalyticsTracker) zennoToTwoOnboardActivity.analyticsTracker.getValue()).logEvent(new ZennoToItemClickTracking(planItemId, "onboard"));
                            ZennoToTwoOnboardActivity.appendIdSuffix(zennoToTwoOnboardActivity, planItemId);
                            zennoToTwoOnboardActivity.purchaseSelected();
                            return;
                        default:
                            i_2.w("id", planItemId);
                            ZennoToTwoActivity zennoToTwoActivity = (ZennoToTwoActivity) baseActivity3;
                            ZennoToCompanion twoCompanion = ZennoToTwoActivity.Companion;
                            // ZennoToTwoActivity hands out its tracker through getAnalytics, not
                            // through a getValue call on a field as the other branches do.
                            zennoToTwoActivity.getAnalytics().logEvent(new ZennoToItemClickTracking(planItemId, SourceUtils.normalize((zennoToTwoActivity.fromAction) != null ? zennoToTwoActivity.fromAction.value : missingSource)));
                            ZennoToTwoActivity.appendItemSuffix(zennoToTwoActivity, planItemId);
                            zennoToTwoActivity.purchaseSelected();
                            return;
                    }
                }
                return;
            case 6:
                // Same kind mapping as action 5, but the item is a PlanOption and the target comes
                // from the PlanAdapter's callbacks field.
                PlanAdapter planAdapter = (PlanAdapter) receiver;
                PlanOption planOption = (PlanOption) data;
                i_2.w("this$0", planAdapter);
                i_2.w("$item", planOption);
                PlanCallbacks planCallbacks = planAdapter.callbacks;
                if (planCallbacks != null) {
                    ZennoToTarget zennoToTarget4 = (ZennoToTarget) planCallbacks;
                    String planOptionId = planOption.id;
                    int planOptionKind = zennoToTarget4.kind;
                    BaseActivity baseActivity4 = zennoToTarget4.activity;
                    switch (planOptionKind) {
                        case 0:
                            i_2.w("id", planOptionId);
                            ZennoToTwoOnboardActivity zennoToTwoOnboardActivity2 = (ZennoToTwoOnboardActivity) baseActivity4;
                            ZennoToCompanion optionTwoOnboardCompanion = ZennoToTwoOnboardActivity.companion;
                            ((AnalyticsTracker) zennoToTwoOnboardActivity2.analyticsTracker.getValue()).logEvent(new ZennoToItemClickTracking(planOptionId, "onboard"));
                            ZennoToTwoOnboardActivity.appendIdSuffix(zennoToTwoOnboardActivity2, planOptionId);
                            zennoToTwoOnboardActivity2.purchaseSelected();
                            return;
                        default:
                            i_2.w("id", planOptionId);
                            ZennoToTwoActivity zennoToTwoActivity2 = (ZennoToTwoActivity) baseActivity4;
                            ZennoToCompanion optionTwoCompanion = ZennoToTwoActivity.Companion;
                            zennoToTwoActivity2.getAnalytics().logEvent(new ZennoToItemClickTracking(planOptionId, SourceUtils.normalize((zennoToTwoActivity2.fromAction) != null ? zennoToTwoActivity2.fromAction.value : missingSource)));
                            ZennoToTwoActivity.appendItemSuffix(zennoToTwoActivity2, planOptionId);
                            zennoToTwoActivity2.purchaseSelected();
                            return;
                    }
                }
                return;
            case 7:
                // Dialog button that closes the app: the dialog is dismissed first, then
                // finishAffinity finishes MainActivity and every activity below it in the task
                // that shares its affinity.
                AlertDialog alertDialog = (AlertDialog) receiver;
                MainActivity mainActivity = (MainActivity) data;
                int mainFlags = MainActivity.defaultFlags;
                i_2.w("this$0", mainActivity);
                alertDialog.dismiss();
                mainActivity.finishAffinity();
                return;
            case 11:
                // Passes the clicked ChooserAction to the adapter's onItemClick; any Exception
                // from that callback is caught and the click simply ends.
                DeviceListAdapter deviceListAdapter = (DeviceListAdapter) receiver;
                ChooserAction addressAction = (ChooserAction) data;
                int deviceType = DeviceViewHolder.TYPE_DEVICE;
                i_2.w("this$0", deviceListAdapter);
                i_2.w("$address", addressAction);
                try {
                    deviceListAdapter.onItemClick.invoke(addressAction);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 12:
                // Same pattern for a Bluetooth device: the BluetoothDevice goes to
                // onDeviceSelected, and exceptions from the callback are swallowed.
                BluetoothDeviceAdapter bluetoothDeviceAdapter = (BluetoothDeviceAdapter) receiver;
                BluetoothDevice bluetoothDevice = (BluetoothDevice) data;
                int bluetoothType = BluetoothDeviceViewHolder.TYPE_DEVICE;
                i_2.w("this$0", bluetoothDeviceAdapter);
                i_2.w("$device", bluetoothDevice);
                try {
                    bluetoothDeviceAdapter.onDeviceSelected.invoke(bluetoothDevice);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 13:
                // Behaves like action 11, sending the ChooserAction to the same onItemClick
                // callback; only the label given to the check differs.
                DeviceListAdapter deviceListAdapter2 = (DeviceListAdapter) receiver;
                ChooserAction modelAction = (ChooserAction) data;
                int modelViewType = SingleDeviceViewHolder.VIEW_TYPE;
                i_2.w("this$0", deviceListAdapter2);
                i_2.w("$model", modelAction);
                try {
                    deviceListAdapter2.onItemClick.invoke(modelAction);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            // Kinds 8 to 10 and every kind from 14 up were list, model and theme pickers (a
            // model list, a grouped item list, and a widget-theme list that saved THEME_OF_WIDGET
            // from GeneralSettingsFragment) whose adapters, holders and items exist nowhere in the
            // app and which no screen builds; no ItemClickDispatcher is created with those kinds, so
            // their branches are not kept (the widget theme is chosen on the Tuning Widget page).
            default:
                return;
        }
    }
}

/*
 * Fills a home-list row's view binding from its item, preferring a newer item of the same type
 * found among the partial-update payloads. invoke, the Function3 entry point, forwards to bind,
 * which dispatches on rowKind to one private method per row type. Each method scans the payloads
 * for its item class and takes the first match, or else the bound item. It then sets texts, icons,
 * visibilities and click listeners. The holder passed as bindingHelper also supplies the context,
 * strings and root view, so the mode must match the holder.
 */
package app.home.items;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.RobotoW500;
import com.prinoto.syrirel.customview.SFProW500;
import com.prinoto.syrirel.customview.SFProW600;

import java.util.ArrayList;
import java.util.List;

import app.airpods.AirPodsDeviceInfo;
import app.device.HeadphonesDevice;
import app.binding.SyrirelCardBinding;
import app.binding.BatteryCardBinding;
import app.binding.GenericCardBinding;
import app.binding.LabelRowBinding;
import app.device.BatteryDeviceEntry;
import caselid.LidStatusDevice;
import caselid.LidState;
import app.devices.battery.EarbudsEntry;
import app.devices.battery.EarbudsInfo;
import t5.ScanOutcome;
import app.devices.items.AudioDeviceClickListener;
import app.home.devices.AudioDeviceItem;
import app.devices.items.AudioDeviceViewHolder;
import app.devices.items.BatteryDeviceClickListener;
import app.home.devices.BatteryDeviceItem;
import app.devices.items.BatteryDeviceViewHolder;
import app.devices.items.BluetoothDeviceClickListener;
import app.home.devices.BluetoothDeviceItem;
import app.devices.items.BluetoothDeviceViewHolder;
import app.home.devices.GenericDeviceItem;
import app.devices.items.GenericDeviceViewHolder;
import app.airpods.AirPodsDevice;
import app.device.BatteryUiHelper;
import app.device.CaseDevice;
import app.device.DeviceEntry;
import devicestate.WearStatus;
import app.device.ProDevice;
import app.helpers.BindingHelper;
import app.intro.IntroCondition;
import app.strings.StringResolver;
import app.text.NameFormatter;
import app.ui.common.ViewProvider;
import app.util.ListUtils;

/**
 * rowKind selects the row kind. 0 is the header, 1 an audio device, 2 a Bluetooth device, 3
 * a battery device, and any other value the generic card. Each mode casts bindingHelper to its own
 * holder type: HomeHeaderViewHolder, AudioDeviceViewHolder, BluetoothDeviceViewHolder,
 * BatteryDeviceViewHolder or GenericDeviceViewHolder. Pairing a mode with another holder throws
 * ClassCastException at bind time, not at construction.
 */
public final class HomeItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Read on each call to bind, so one instance always takes the same branch for its whole
     * lifetime.
     */
    public final int rowKind;
    /**
     * The row's holder, cast per mode to reach its context, strings and root view; it is never
     * null-checked here.
     */
    public final BindingHelper bindingHelper;

    public HomeItemBinder(BindingHelper bindingHelper, int rowKind) {
        // Arity 3 matches the three arguments invoke takes.
        super(3);
        this.rowKind = rowKind;
        this.bindingHelper = bindingHelper;
    }

    /**
     * Shows the found-device count, and a DevicesFoundItem among the payloads wins over the bound
     * item. For example, bound count 2 with payloads [DevicesFoundItem(4)] displays 4.
     */
    private void bindHeader(LabelRowBinding labelRowBinding, Object default1, List<?> list) {
        fc.i_2.w("$this$null", labelRowBinding);
        fc.i_2.w("payloads", list);
        final ArrayList<Object> matching = new ArrayList<>();
        // Keeps only payloads of this row's item type and ignores every other object. The same
        // filter-then-first pattern recurs in each bind method, so only the first matching payload
        // counts.
        for (final Object payload : list) {
            if (payload instanceof DevicesFoundItem) {
                matching.add(payload);
            }
        }
        Object found = ListUtils.firstOrNull(matching);
        // Empty or non-matching payloads fall back to the bound item, which must then be a
        // DevicesFoundItem or the cast below throws ClassCastException.
        if (found == null) {
            found = default1;
        }
        final DevicesFoundItem devicesFoundItem = (DevicesFoundItem) found;
        // Requires the header holder, whose getString formats msg_device_s_found with the count as
        // its one argument.
        final StringResolver resolver = (HomeHeaderViewHolder) bindingHelper;
        labelRowBinding.txtLabel.setText(resolver.getString(R.string.msg_device_s_found, new Object[]{devicesFoundItem.devicesFound}));
    }

    /**
     * Fills the full audio card. The connected flag decides which layout group shows and the name
     * style, showDetails adds name suffixes, and featureBlocked swaps the three feature areas for
     * lock overlays.
     */
    private void bindAudioDevice(SyrirelCardBinding syrirelCardBinding, Object default1, List<?> deviceList) {
        fc.i_2.w("$this$null", syrirelCardBinding);
        fc.i_2.w("payloads", deviceList);
        final ArrayList<Object> matching = new ArrayList<>();
        for (final Object payload : deviceList) {
            if (payload instanceof AudioDeviceItem) {
                matching.add(payload);
            }
        }
        Object found = ListUtils.firstOrNull(matching);
        if (found == null) {
            found = default1;
        }

        final AudioDeviceItem item = (AudioDeviceItem) found;
        final AirPodsDevice device = item.device;
        final Group viewsConnectedGroup = syrirelCardBinding.viewsConnectedGroup;
        fc.i_2.v("viewsConnected", viewsConnectedGroup);
        final boolean connected = item.connected;
        // The two groups are exclusive: 0 is View.VISIBLE and 8 is View.GONE. A connected device
        // shows only viewsConnected, and the not-connected label disappears.
        viewsConnectedGroup.setVisibility(connected ? 0 : 8);
        final Group viewsNotConnectedGroup = syrirelCardBinding.viewsNotConnectedGroup;
        fc.i_2.v("viewsNotConnected", viewsNotConnectedGroup);
        viewsNotConnectedGroup.setVisibility(connected ? 8 : 0);
        final View notConnectedLabel = syrirelCardBinding.notConnectedLabel;
        fc.i_2.v("notConnected", notConnectedLabel);
        notConnectedLabel.setVisibility(connected ? 8 : 0);
        // Each listener captures the same item with its own selector: 1 for the airFinderLayout
        // label and 2 for the row root. The root needs the holder to be an AudioDeviceViewHolder.
        syrirelCardBinding.airFinderLayout.txtLabel.setOnClickListener(new AudioDeviceClickListener(item, 1));
        ((AudioDeviceViewHolder) bindingHelper).rootView.setOnClickListener(new AudioDeviceClickListener(item, 2));
        final RobotoW500 nameLabel = syrirelCardBinding.nameLabel;
        // The name uses the label's own context, while the battery and wear texts below use the
        // holder's context.
        final Context context = nameLabel.getContext();
        fc.i_2.v("context", context);
        final String name = device.getName(context);
        final StringBuilder sb = new StringBuilder(name);
        final boolean isEarbuds = device instanceof EarbudsEntry;
        final boolean showDetails = item.showDetails;
        // The suffix needs both conditions. getClass only dereferences earbuds, so a null
        // EarbudsInfo throws NullPointerException before the fixed suffix text is appended.
        if (isEarbuds && showDetails) {
            final EarbudsInfo earbuds = ((EarbudsEntry) device).getEarbuds();
            fc.i_2.v("context", nameLabel.getContext());
            earbuds.getClass();
            sb.append(" (17170443)");
        }
        nameLabel.setText(sb);
        int typeface;
        // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL, so connected devices get a bold name.
        if (connected) {
            typeface = 1;
        } else {
            typeface = 0;
        }
        nameLabel.setTypeface(null, typeface);
        final boolean isCase = device instanceof LidStatusDevice;
        // Appended after setText, so a lid-status device with details shows its name plus "
        // [level]", with the level text from IntroCondition.formatBattery.
        if (isCase && showDetails) {
            final LidStatusDevice caseEntry = (LidStatusDevice) device;
            nameLabel.append(" [" + IntroCondition.formatBattery(caseEntry.getBatteryLevel()) + "]");
        }
        // Icons come straight from the device's resource ids, one each for the device, the left
        // pod and the right pod.
        syrirelCardBinding.deviceIcon.setImageResource(device.getIconRes());
        syrirelCardBinding.podLeftIcon.setImageResource(device.getLeftIconRes());
        syrirelCardBinding.podRightIcon.setImageResource(device.getRightIconRes());
        syrirelCardBinding.signalLabel.setText(BatteryUiHelper.getSignalText(device));
        syrirelCardBinding.signalIcon.setImageResource(BatteryUiHelper.getSignalIcon(device));
        final boolean isPro = device instanceof ProDevice;
        // rightInEar starts at 0 and is raised to 1 further down only for WearStatus devices.
        int rightInEar = 0;
        boolean leftCharging = false;
        // Charging flags come only from ProDevice; every other device draws both pod icons as not
        // charging.
        if (isPro) {
            leftCharging = ((ProDevice) device).isLeftCharging();
        }
        final AppCompatImageView podLeftBatteryIcon = syrirelCardBinding.podLeftBatteryIcon;
        fc.i_2.v("podLeftBatteryIcon", podLeftBatteryIcon);
        BatteryUiHelper.setBatteryIcon(podLeftBatteryIcon, device.getLeftPercentage(), leftCharging);
        final String leftBatteryText = BatteryUiHelper.getLeftBatteryText(((AudioDeviceViewHolder) bindingHelper).getContext(), device);
        syrirelCardBinding.podLeftBatteryLabel.setText(leftBatteryText);
        // The not-connected label gets the same left text from a second identical call, so both
        // views agree whichever group is visible.
        final String leftBatteryTextNotConnected = BatteryUiHelper.getLeftBatteryText(((AudioDeviceViewHolder) bindingHelper).getContext(), device);
        syrirelCardBinding.podLeftBatteryLabelNotConnect.setText(leftBatteryTextNotConnected);
        boolean rightCharging = false;
        if (isPro) {
            rightCharging = ((ProDevice) device).isRightCharging();
        }
        final AppCompatImageView podRightBatteryIcon = syrirelCardBinding.podRightBatteryIcon;
        fc.i_2.v("podRightBatteryIcon", podRightBatteryIcon);
        BatteryUiHelper.setBatteryIcon(podRightBatteryIcon, device.getRightPercentage(), rightCharging);
        final String rightBatteryText = BatteryUiHelper.getRightBatteryText(((AudioDeviceViewHolder) bindingHelper).getContext(), device);
        syrirelCardBinding.podRightBatteryLabel.setText(rightBatteryText);
        final String rightBatteryTextNotConnected = BatteryUiHelper.getRightBatteryText(((AudioDeviceViewHolder) bindingHelper).getContext(), device);
        syrirelCardBinding.podRightBatteryLabelNotConnect.setText(rightBatteryTextNotConnected);
        int leftInEar;
        // In-ear flags are ints, 1 or 0, read only when the device implements WearStatus;
        // otherwise both stay 0.
        if (device instanceof WearStatus && ((WearStatus) device).isLeftInEar()) {
            leftInEar = 1;
        } else {
            leftInEar = 0;
        }
        if (device instanceof WearStatus && ((WearStatus) device).isRightInEar()) {
            rightInEar = 1;
        }
        String wearLabel;
        // The model label for AirPodsDeviceInfo devices, otherwise the shared pods_unknown_label
        // string.
        if (device instanceof AirPodsDeviceInfo) {
            final String string = ((AudioDeviceViewHolder) bindingHelper).getContext().getString(((AirPodsDeviceInfo) device).getModel().labelRes);
            fc.i_2.v("context.getString(labelRes)", string);
            wearLabel = string;
        } else {
            final String unknownLabel = ((AudioDeviceViewHolder) bindingHelper).getContext().getString(com.prinoto.airpodhub.common.R.string.pods_unknown_label);
            fc.i_2.v("context.getString(\n     \u2026n_label\n                )", unknownLabel);
            wearLabel = unknownLabel;
        }
        final TextView podRightWearLabel = syrirelCardBinding.podRightWearLabel;
        final TextView podLeftWearLabel = syrirelCardBinding.podLeftWearLabel;
        // If neither pod is in ear, both labels show wearLabel. If either is, both labels get
        // pods_inear_label, a space and wearLabel, so one in-ear pod marks both sides.
        if (leftInEar == 0 && rightInEar == 0) {
            podLeftWearLabel.setText(wearLabel);
            podRightWearLabel.setText(wearLabel);
        } else {
            podLeftWearLabel.setText(((AudioDeviceViewHolder) bindingHelper).getContext().getString(R.string.pods_inear_label) + " " + wearLabel);
            podRightWearLabel.setText(((AudioDeviceViewHolder) bindingHelper).getContext().getString(R.string.pods_inear_label) + " " + wearLabel);
        }
        final boolean hasCase = device instanceof CaseDevice;
        final AppCompatImageView podCaseBatteryIcon = syrirelCardBinding.podCaseBatteryIcon;
        final SFProW600 podCaseBatteryLabel = syrirelCardBinding.podCaseBatteryLabel;
        final AppCompatImageView podCaseIcon = syrirelCardBinding.podCaseIcon;
        // Only CaseDevice rows show the case battery views. The icon is drawn from the device's
        // overall battery level and the case charging flag. The else branch hides the icon and
        // label but leaves podCaseIcon and the not-connected case label as they were.
        if (hasCase) {
            final CaseDevice caseDevice = (CaseDevice) device;
            podCaseIcon.setImageResource(caseDevice.getCaseIconRes());
            fc.i_2.v("podCaseBatteryIcon", podCaseBatteryIcon);
            podCaseBatteryIcon.setVisibility(0);
            BatteryUiHelper.setBatteryIcon(podCaseBatteryIcon, device.getBatteryLevel(), caseDevice.isCaseCharging());
            podCaseBatteryLabel.setVisibility(0);
            podCaseBatteryLabel.setText(BatteryUiHelper.getCaseBatteryText(caseDevice, ((AudioDeviceViewHolder) bindingHelper).getContext()));
            final String caseBatteryText = BatteryUiHelper.getCaseBatteryText(caseDevice, ((AudioDeviceViewHolder) bindingHelper).getContext());
            syrirelCardBinding.podCaseBatteryLabelNotConnect.setText(caseBatteryText);
        }
        else {
            fc.i_2.v("podCaseBatteryIcon", podCaseBatteryIcon);
            podCaseBatteryIcon.setVisibility(8);
            fc.i_2.v("podCaseBatteryLabel", podCaseBatteryLabel);
            podCaseBatteryLabel.setVisibility(8);
        }
        // Lid-status devices replace the case icon with the open or closed variant. This must run
        // after the CaseDevice block, which would otherwise overwrite it.
        if (isCase) {
            final LidStatusDevice caseEntry = (LidStatusDevice) device;
            final String label = caseEntry.getLid().label;
            syrirelCardBinding.caseStatusLabel.setText(label);
            podCaseIcon.setImageResource((caseEntry.getLid() == LidState.OPEN) ? caseEntry.getOpenIconRes() : caseEntry.getClosedIconRes());
        }
        // The status text goes into the syrirelType view.
        final String text = device.getStatus().getText();
        syrirelCardBinding.syrirelType.setText(text);
        final Group lFeatureGroup = syrirelCardBinding.lFeatureGroup;
        fc.i_2.v("lFeature", lFeatureGroup);
        // Blocking hides the three feature groups with INVISIBLE (4), which keeps their layout
        // space. It also shows the overlays and lock images (0), which are GONE (8) otherwise.
        final boolean isFeatureBlocked = item.featureBlocked;
        // Defaults to visible and is set to GONE only when unblocked, matching the other two lock
        // images.
        int imgRVisibility = 0;
        int lFeatureVisibility;
        if (isFeatureBlocked) {
            lFeatureVisibility = 4;
        } else {
            lFeatureVisibility = 0;
        }
        lFeatureGroup.setVisibility(lFeatureVisibility);
        final Group rFeatureGroup = syrirelCardBinding.rFeatureGroup;
        fc.i_2.v("rFeature", rFeatureGroup);
        int rFeatureVisibility;
        if (isFeatureBlocked) {
            rFeatureVisibility = 4;
        } else {
            rFeatureVisibility = 0;
        }
        rFeatureGroup.setVisibility(rFeatureVisibility);
        final Group cFeatureGroup = syrirelCardBinding.cFeatureGroup;
        fc.i_2.v("cFeature", cFeatureGroup);
        int cFeatureVisibility;
        if (isFeatureBlocked) {
            cFeatureVisibility = 4;
        } else {
            cFeatureVisibility = 0;
        }
        cFeatureGroup.setVisibility(cFeatureVisibility);
        final View overlayBlockLFeature = syrirelCardBinding.overlayBlockLFeature;
        fc.i_2.v("overlayBlockLFeature", overlayBlockLFeature);
        int overlayLVisibility;
        if (isFeatureBlocked) {
            overlayLVisibility = 0;
        } else {
            overlayLVisibility = 8;
        }
        overlayBlockLFeature.setVisibility(overlayLVisibility);
        final View overlayBlockCFeature = syrirelCardBinding.overlayBlockCFeature;
        fc.i_2.v("overlayBlockCFeature", overlayBlockCFeature);
        int overlayCVisibility;
        if (isFeatureBlocked) {
            overlayCVisibility = 0;
        } else {
            overlayCVisibility = 8;
        }
        overlayBlockCFeature.setVisibility(overlayCVisibility);
        final View overlayBlockRFeature = syrirelCardBinding.overlayBlockRFeature;
        fc.i_2.v("overlayBlockRFeature", overlayBlockRFeature);
        int overlayRVisibility;
        if (isFeatureBlocked) {
            overlayRVisibility = 0;
        } else {
            overlayRVisibility = 8;
        }
        overlayBlockRFeature.setVisibility(overlayRVisibility);
        final View blockLFeatureImage = syrirelCardBinding.blockLFeatureImage;
        fc.i_2.v("imgBlockLFeature", blockLFeatureImage);
        int imgLVisibility;
        if (isFeatureBlocked) {
            imgLVisibility = 0;
        } else {
            imgLVisibility = 8;
        }
        blockLFeatureImage.setVisibility(imgLVisibility);
        final View blockCFeatureImage = syrirelCardBinding.blockCFeatureImage;
        fc.i_2.v("imgBlockCFeature", blockCFeatureImage);
        int imgCVisibility;
        if (isFeatureBlocked) {
            imgCVisibility = 0;
        } else {
            imgCVisibility = 8;
        }
        blockCFeatureImage.setVisibility(imgCVisibility);
        final View blockRFeatureImage = syrirelCardBinding.blockRFeatureImage;
        fc.i_2.v("imgBlockRFeature", blockRFeatureImage);
        if (!isFeatureBlocked) {
            imgRVisibility = 8;
        }
        blockRFeatureImage.setVisibility(imgRVisibility);
        // Only the overlays get listeners, with selectors 3, 4 and 0 for left, center and right;
        // while GONE they receive no clicks.
        overlayBlockLFeature.setOnClickListener(new AudioDeviceClickListener(item, 3));
        overlayBlockCFeature.setOnClickListener(new AudioDeviceClickListener(item, 4));
        overlayBlockRFeature.setOnClickListener(new AudioDeviceClickListener(item, 0));
    }

    /**
     * Binds a Bluetooth device row in the shared card layout, always as connected: the connected
     * group shows, the not-connected views are gone and the name is bold. No connected flag is
     * read.
     */
    private void bindBluetoothDevice(SyrirelCardBinding syrirelCardBinding, Object default1, List<?> list) {
        fc.i_2.w("$this$null", syrirelCardBinding);
        fc.i_2.w("payloads", list);
        final ArrayList<Object> matching = new ArrayList<>();
        for (final Object payload : list) {
            if (payload instanceof BluetoothDeviceItem) {
                matching.add(payload);
            }
        }
        Object found = ListUtils.firstOrNull(matching);
        if (found == null) {
            found = default1;
        }
        final BluetoothDeviceItem item = (BluetoothDeviceItem) found;
        final BluetoothDevice bluetoothDevice = item.device;
        final Group viewsConnectedGroup = syrirelCardBinding.viewsConnectedGroup;
        fc.i_2.v("viewsConnected", viewsConnectedGroup);
        viewsConnectedGroup.setVisibility(0);
        final Group viewsNotConnectedGroup = syrirelCardBinding.viewsNotConnectedGroup;
        fc.i_2.v("viewsNotConnected", viewsNotConnectedGroup);
        viewsNotConnectedGroup.setVisibility(8);
        final View notConnectedLabel = syrirelCardBinding.notConnectedLabel;
        fc.i_2.v("notConnected", notConnectedLabel);
        notConnectedLabel.setVisibility(8);
        // Selector 0 is for the airFinderLayout label and 1 for the root; the cast needs a
        // BluetoothDeviceViewHolder.
        syrirelCardBinding.airFinderLayout.txtLabel.setOnClickListener(new BluetoothDeviceClickListener(item, 0));
        ((BluetoothDeviceViewHolder) bindingHelper).rootView.setOnClickListener(new BluetoothDeviceClickListener(item, 1));
        // The name comes from BluetoothDevice.getName through NameFormatter. The card's icons,
        // battery and wear views are not touched in this mode.
        final String name = NameFormatter.format(bluetoothDevice.getName());
        final RobotoW500 nameLabel = syrirelCardBinding.nameLabel;
        nameLabel.setText(name);
        nameLabel.setTypeface(null, 1);
        // The type line goes through the same NameFormatter as the name.
        final String deviceLabel = NameFormatter.format(androidx.window.layout.a_2.p(bluetoothDevice));
        syrirelCardBinding.syrirelType.setText(deviceLabel);
        final Group lFeatureGroup = syrirelCardBinding.lFeatureGroup;
        fc.i_2.v("lFeature", lFeatureGroup);
        final boolean isFeatureBlocked = item.featureBlocked;
        // Only the groups and lock images are toggled here. The block overlays get no visibility
        // or listener from this method, so they keep what the layout or an earlier bind set.
        lFeatureGroup.setVisibility(isFeatureBlocked ? 4 : 0);
        final Group rFeatureGroup = syrirelCardBinding.rFeatureGroup;
        fc.i_2.v("rFeature", rFeatureGroup);
        rFeatureGroup.setVisibility(isFeatureBlocked ? 4 : 0);
        final Group cFeatureGroup = syrirelCardBinding.cFeatureGroup;
        fc.i_2.v("cFeature", cFeatureGroup);
        cFeatureGroup.setVisibility(isFeatureBlocked ? 4 : 0);
        final View blockLFeatureImage = syrirelCardBinding.blockLFeatureImage;
        fc.i_2.v("imgBlockLFeature", blockLFeatureImage);
        blockLFeatureImage.setVisibility(isFeatureBlocked ? 0 : 8);
        final View blockCFeatureImage = syrirelCardBinding.blockCFeatureImage;
        fc.i_2.v("imgBlockCFeature", blockCFeatureImage);
        blockCFeatureImage.setVisibility(isFeatureBlocked ? 0 : 8);
        final View blockRFeatureImage = syrirelCardBinding.blockRFeatureImage;
        fc.i_2.v("imgBlockRFeature", blockRFeatureImage);
        blockRFeatureImage.setVisibility(isFeatureBlocked ? 0 : 8);
    }

    /**
     * Binds the generic card, which gets no click listeners; the name is bold only when item.bold
     * is set.
     */
    private void bindGenericDevice(GenericCardBinding genericCardBinding, Object default1, List<?> list) {
        fc.i_2.w("$this$null", genericCardBinding);
        fc.i_2.w("payloads", list);
        final ArrayList<Object> matching = new ArrayList<>();
        for (final Object payload : list) {
            if (payload instanceof GenericDeviceItem) {
                matching.add(payload);
            }
        }
        Object found = ListUtils.firstOrNull(matching);
        if (found == null) {
            found = default1;
        }
        final GenericDeviceItem item = (GenericDeviceItem) found;

        final DeviceEntry device = item.device;

        final RobotoW500 nameLabel = genericCardBinding.nameLabel;
        final Context context = nameLabel.getContext();
        fc.i_2.v("context", context);
        nameLabel.setText(device.getName(context));

        int typeface;
        if (item.bold) {
            typeface = 1;
        } else {
            typeface = 0;
        }
        nameLabel.setTypeface(null, typeface);


        // Signal text uses the same BatteryUiHelper call as the other cards, here on a plain
        // DeviceEntry.
        genericCardBinding.signalLabel.setText(BatteryUiHelper.getSignalText(device));

        // ScanOutcome devices show pods_unknown_contact_dev and all others pods_unknown_label,
        // both read through the GenericDeviceViewHolder cast.
        final boolean isScanOutcome = item.device instanceof ScanOutcome;
        final StringResolver resolver = (GenericDeviceViewHolder) bindingHelper;
        final String typeText;
        if (isScanOutcome) {
            typeText = resolver.getString(R.string.pods_unknown_contact_dev);
        } else {
            typeText = resolver.getString(com.prinoto.airpodhub.common.R.string.pods_unknown_label);
        }
        genericCardBinding.typeLabel.setText(typeText);

        // The device's detail lines, joined with newline separators, fill the status label.
        final String joinedDetails = ListUtils.joinToString$default(device.getDetailLines(), "\n", null, null, null, 62);
        genericCardBinding.statusLabel.setText(joinedDetails);
    }

    /**
     * Binds the single-battery card; featureBlocked controls one feature group, one overlay and
     * one lock image instead of three of each.
     */
    private void bindBatteryDevice(final BatteryCardBinding batteryCardBinding, final Object default1, final List<?> list) {
        fc.i_2.w("$this$null", batteryCardBinding);
        fc.i_2.w("payloads", list);
        final ArrayList<Object> matching = new ArrayList<>();
        for (final Object payload : list) {
            if (payload instanceof BatteryDeviceItem) {
                matching.add(payload);
            }
        }
        Object found = ListUtils.firstOrNull(matching);
        if (found == null) {
            found = default1;
        }
        final BatteryDeviceItem batteryDeviceItem = (BatteryDeviceItem) found;
        final BatteryDeviceEntry device = batteryDeviceItem.device;
        final Group viewsConnectedGroup = batteryCardBinding.viewsConnectedGroup;
        fc.i_2.v("viewsConnected", viewsConnectedGroup);
        final boolean connected = batteryDeviceItem.connected;
        // This card has no not-connected group: only viewsConnected and the not-connected label
        // toggle, with 0 for VISIBLE and 8 for GONE.
        viewsConnectedGroup.setVisibility(connected ? 0 : 8);
        final View notConnectedLabel = batteryCardBinding.notConnectedLabel;
        fc.i_2.v("notConnected", notConnectedLabel);
        notConnectedLabel.setVisibility(connected ? 8 : 0);
        // Selector 0 is for the airFinderLayout label, 1 for the row root and, further down, 2 for
        // the block overlay.
        batteryCardBinding.airFinderLayout.txtLabel.setOnClickListener(new BatteryDeviceClickListener(batteryDeviceItem, 0));
        ((BatteryDeviceViewHolder) bindingHelper).rootView.setOnClickListener(new BatteryDeviceClickListener(batteryDeviceItem, 1));
        final SFProW500 nameLabel = batteryCardBinding.nameLabel;
        final Context context = nameLabel.getContext();
        fc.i_2.v("context", context);
        // The entry must also be a HeadphonesDevice; any other BatteryDeviceEntry throws
        // ClassCastException here.
        final HeadphonesDevice batteryDevice = (HeadphonesDevice) device;
        nameLabel.setText(batteryDevice.getName(context));
        int typeface;
        if (connected) {
            typeface = 1;
        }
        else {
            typeface = 0;
        }
        nameLabel.setTypeface(null, typeface);
        final int iconRes = batteryDevice.getIcon().getIconRes();
        batteryCardBinding.deviceIcon.setImageResource(iconRes);
        batteryCardBinding.signalLabel.setText(BatteryUiHelper.getSignalText(batteryDevice));
        batteryCardBinding.signalIcon.setImageResource(BatteryUiHelper.getSignalIcon(batteryDevice));
        // The charging flag feeds only the battery icon; the text comes from getBatteryText with
        // the holder's context.
        final boolean charging = batteryDevice.isCharging();
        final String batteryText = BatteryUiHelper.getBatteryText(batteryDevice, ((BatteryDeviceViewHolder) bindingHelper).getContext());
        batteryCardBinding.batteryLabel.setText(batteryText);
        final AppCompatImageView batteryIcon = batteryCardBinding.batteryIcon;
        fc.i_2.v("batteryIcon", batteryIcon);
        BatteryUiHelper.setBatteryIcon(batteryIcon, batteryDevice.getBatteryLevel(), charging);
        String typeText;
        // In-ear wins over model, so an in-ear AirPodsDeviceInfo shows pods_inear_label, not its
        // model name. Unknown devices fall to pods_unknown_label.
        if (batteryDevice.isInEar()) {
            typeText = ((BatteryDeviceViewHolder) bindingHelper).getContext().getString(R.string.pods_inear_label);
        }
        else if ((Object) batteryDevice instanceof AirPodsDeviceInfo) {
            final String string = ((BatteryDeviceViewHolder) bindingHelper).getContext().getString(((AirPodsDeviceInfo) (Object) batteryDevice).getModel().labelRes);
            fc.i_2.v("context.getString(labelRes)", string);
            typeText = string;
        }
        else {
            final String unknownLabel = ((BatteryDeviceViewHolder) bindingHelper).getContext().getString(com.prinoto.airpodhub.common.R.string.pods_unknown_label);
            fc.i_2.v("context.getString(\n     \u2026bel\n                    )", unknownLabel);
            typeText = unknownLabel;
        }
        batteryCardBinding.syrirelType.setText(typeText);
        // The status text goes into caseStatusLabel on this card.
        final String text = batteryDevice.getStatus().getText();
        batteryCardBinding.caseStatusLabel.setText(text);
        final Group featureGroup = batteryCardBinding.featureGroup;
        fc.i_2.v("feature", featureGroup);
        final boolean isFeatureBlocked = batteryDeviceItem.featureBlocked;
        int featureVisibility;
        // When blocked, the feature group is INVISIBLE (4) and the overlay and lock image are
        // VISIBLE (0). Unblocked reverses this, using GONE (8) for the overlay and image.
        if (isFeatureBlocked) {
            featureVisibility = 4;
        }
        else {
            featureVisibility = 0;
        }
        featureGroup.setVisibility(featureVisibility);
        final View overlayBlockFeature = batteryCardBinding.overlayBlockFeature;
        fc.i_2.v("overlayBlockFeature", overlayBlockFeature);
        int overlayVisibility;
        if (isFeatureBlocked) {
            overlayVisibility = 0;
        }
        else {
            overlayVisibility = 8;
        }
        overlayBlockFeature.setVisibility(overlayVisibility);
        final View blockFeatureImage = batteryCardBinding.blockFeatureImage;
        fc.i_2.v("imgBlockFeature", blockFeatureImage);
        int imageVisibility;
        if (isFeatureBlocked) {
            imageVisibility = 0;
        }
        else {
            imageVisibility = 8;
        }
        blockFeatureImage.setVisibility(imageVisibility);
        // The listener is set whether or not the overlay is visible; selector 2 can fire only
        // while featureBlocked shows it.
        overlayBlockFeature.setOnClickListener(new BatteryDeviceClickListener(batteryDeviceItem, 2));
    }

    // Each instance binds one kind of home list row, chosen by rowKind.
    public final void bind(final Object binding, final Object item, final List<?> payloads) {
        switch (rowKind) {
            case 0:
                // The binding cast happens here, so a binding of the wrong type fails before any
                // view changes. Modes 1 and 2 both expect SyrirelCardBinding.
                this.bindHeader((LabelRowBinding) binding, item, payloads);
                return;
            case 1:
                this.bindAudioDevice((SyrirelCardBinding) binding, item, payloads);
                return;
            case 2:
                this.bindBluetoothDevice((SyrirelCardBinding) binding, item, payloads);
                return;
            case 3:
                this.bindBatteryDevice((BatteryCardBinding) binding, item, payloads);
                return;
            default:
                // Covers every other rowKind, including negative values, and expects a
                // GenericCardBinding.
                this.bindGenericDevice((GenericCardBinding) binding, item, payloads);
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final kotlin.Unit instance = kotlin.Unit.INSTANCE;
        // The third argument must be a List or the cast throws; the result is always Unit,
        // returned after bind completes.
        this.bind(o, o2, (List<?>) o3);
        return instance;
    }
}

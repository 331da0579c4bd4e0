/*
 * Packs many small zero-argument actions into one Function0. The constructor stores an integer
 * kind and a target object. invoke switches on kind, casts target to the type that branch expects
 * and returns the branch's result. Value-returning kinds build things such as a SQLite helper, a
 * BigInteger, view bindings over holder item views, an Intent, a cache directory or a Koin scope.
 * Side-effect kinds delegate to invokeAction, which runs a second switch over the same kind and
 * target, and invoke then returns Unit. The two binding helpers serve pairs of kinds that differ
 * only in the holder type they cast to.
 */
package app.bindings;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.FindClickTracking;
import com.prinoto.syrirel.base.FragmentExtKt;
import com.prinoto.syrirel.base.TapFindSyriRelTracking;
import com.prinoto.syrirel.customview.RobotoW500;
import com.prinoto.syrirel.customview.RobotoW700;
import com.prinoto.syrirel.customview.SFCompactBold;
import com.prinoto.syrirel.customview.SFProW400;
import com.prinoto.syrirel.customview.SFProW500;
import com.prinoto.syrirel.customview.SFProW600;
import com.prinoto.syrirel.main.ui.fragments.HomeTabFragment;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningPopupFragment;
import com.prinoto.syrirel.main.ui.overview.DeviceSelectionDialogFragment;
import com.prinoto.syrirel.main.ui.overview.HomeFragment;
import com.prinoto.syrirel.onboard.OnboardActivity;
import com.prinoto.syrirel.onboard.noads.OnboardNoAdsActivity;
import com.prinoto.airpodhub.common.bluetooth.BleScanResultReceiver;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;
import java.math.BigInteger;

import app.ads2.AdManager;
import pc.BaseObject;
import app.binding.SyrirelCardBinding;
import app.binding.BatteryCardBinding;
import app.binding.CardBoldBinding;
import app.binding.CardTextBinding;
import app.binding.CompactBoldCardBinding;
import app.binding.DeviceListBindingBase;
import app.binding.FirstPermissionBinding;
import app.binding.FrameBaseBinding;
import app.binding.FramePairBinding;
import app.binding.LabelRowBinding;
import app.binding.GenericCardBinding;
import app.bluetooth.BluetoothLogTags;
import app.support.AppHelper;
import androidx.viewbinding.ViewBindings;
import app.connection.BluetoothDeviceAdapter;
import app.connection.HomeDialogCallback;
import androidx.databinding.DataBindingUtil;
import app.db.SharedStatement;
import app.device.DeviceStore;
import kotlinx.coroutines.flow.Flow;
import app.framework.DatabaseConfig;
import app.framework.DatabaseHelper;
import app.helper.HelperOptions;
import app.home.holders.SyrirelCardHolder;
import app.home.holders.SyrirelCardHolderAlt;
import app.home.holders.SyrirelDetailType;
import app.home.holders.RawDataHolder;
import app.home.items.AltNativeAdViewHolder;
import app.home.items.BlType;
import app.home.items.BluetoothDisabledViewHolder;
import app.home.items.HomeHeaderViewHolder;
import app.home.items.NativeAdViewHolder;
import app.home.items.NoDeviceType;
import app.home.items.PermissionHolder;
import collections.EmptyItems;
import app.lowbattery.LowBatteryController;
import app.main.tabs.HomeTabCallback;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import app.numbers.Int64Parts;
import org.koin.core.Koin;
import kotlin.Unit;
import kotlin.jvm.internal.ArrayIteratorKt;
import app.runtime.Checks;
import kotlin.jvm.internal.Lambda;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.core.scope.Scope;
import app.sqlite.SchemaCallback;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import widgets.WidgetManager;

// One lambda class shared by many call sites; the kind selects the body to run.
public final class DispatchingLambda extends Lambda implements Function0 {
    /**
     * Selects which branch invoke and invokeAction run, and so also which type target is cast to;
     * a kind paired with a target of another type fails with ClassCastException when invoked.
     */
    public final int kind;
    /**
     * Object the selected branch works on, for example a fragment, a view holder, a database
     * config or an array; it is set once in the constructor and never replaced.
     */
    public final Object target;

    public DispatchingLambda(int kind, Object target) {
        // Arity 0 is passed to Lambda to match Function0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 15 binds through SyrirelCardHolder. Every other kind, which in practice means 16, binds
     * through SyrirelCardHolderAlt.
     */
    public final SyrirelCardBinding bindSyrirelCard() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 15:
                return SyrirelCardBinding.bind(((SyrirelCardHolder) target).itemView);
            default:
                return SyrirelCardBinding.bind(((SyrirelCardHolderAlt) target).itemView);
        }
    }

    /**
     * Kind 10 reads the item view of NativeAdViewHolder and any other kind reads that of
     * AltNativeAdViewHolder; both are bound to the same native-ad layout through the shared
     * data-binding mapper.
     */
    public final FrameBaseBinding bindNativeAd() {
        int kind = this.kind;
        Object target = this.target;
        View itemView;
        if (kind != 10) {
            itemView = ((AltNativeAdViewHolder) target).itemView;
        } else {
            itemView = ((NativeAdViewHolder) target).itemView;
        }

        int defaultFlag = FrameBaseBinding.defaultFlag;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Passing a null component with the layout id lets the mapper pick the binder for that
        // layout; the result is cast to FrameBaseBinding, so a binder of another type would throw
        // ClassCastException.
        return (FrameBaseBinding) DataBindingUtil.sMapper.getDataBinder(null, itemView, R.layout.item_home_native_ads);
    }

    /**
     * Action kinds 3 to 6, 20 to 22, 25 and 26 run invokeAction and return Unit; every other
     * listed kind returns a value, and any kind not listed, negative ones included, falls into the
     * Service scope branch at the end.
     */
    @Override
    public final Object invoke() {
        Unit done = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 returns whatever createStatement yields on each invocation; nothing is
                // cached here.
                return ((SharedStatement) target).createStatement();
            case 1: {
                DatabaseConfig config = (DatabaseConfig) target;
                SQLiteOpenHelper helper;
                // The file goes into the no-backup directory only when the config has a name and
                // noBackup is set; an unnamed config, or one without noBackup, passes its name
                // through unchanged.
                if (config.name != null && config.noBackup) {
                    Context context = config.context;
                    Checks.requireParameterNotNull("context", context);
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    Checks.requireExpressionNotNull("context.noBackupFilesDir", noBackupFilesDir);
                    String name = config.name;
                    // Example: name "notes.db" with noBackup set becomes an absolute path inside
                    // getNoBackupFilesDir(), and that path, not the bare name, is handed to the
                    // helper.
                    File file = new File(noBackupFilesDir, name);
                    Context helperContext = config.context;
                    String absolutePath = file.getAbsolutePath();
                    HelperOptions options = new HelperOptions(null, 0);
                    SchemaCallback callback = config.openCallback;
                    boolean allowDowngrade = config.allowDowngrade;
                    helper = new DatabaseHelper(helperContext, absolutePath, options, callback, allowDowngrade);
                } else {
                    Context context = config.context;
                    String name = config.name;
                    HelperOptions options = new HelperOptions(null, 0);
                    SchemaCallback callback = config.openCallback;
                    boolean allowDowngrade = config.allowDowngrade;
                    helper = new DatabaseHelper(context, name, options, callback, allowDowngrade);
                }

                // Write-ahead logging is applied after construction in both branches, so the
                // returned helper already carries the config's setting.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                return helper;
            }
            case 2: {
                Int64Parts parts = (Int64Parts) target;
                // Kind 2 concatenates three parts: high is shifted left 64 bits in total, middle
                // 32, and low is or-ed in unshifted. Example: high 1, middle 2, low 3 gives 2^64 +
                // 2·2^32 + 3 = 18446744082299486211. This equals plain concatenation only when
                // middle and low are non-negative and below 2^32, because a negative value becomes
                // a BigInteger with every higher bit set.
                return BigInteger.valueOf(parts.high).shiftLeft(32).or(BigInteger.valueOf(parts.middle)).shiftLeft(32)
                        .or(BigInteger.valueOf(parts.low));
            }
            case 3:
                this.invokeAction();
                return done;
            case 4:
                this.invokeAction();
                return done;
            case 5:
                this.invokeAction();
                return done;
            case 6:
                this.invokeAction();
                return done;
            case 7:
                // Kind 7 allocates one null slot per flow, so the result length equals the flow
                // count; an empty flow array yields an empty result.
                return new Object[((Flow[]) target).length];
            case 8: {
                // Each lookup first stores its id in id, so when one returns null the thrown
                // message names that first missing view. Description and label must exist even
                // though CardTextBinding does not keep them.
                View root = ((BluetoothDisabledViewHolder) target).itemView;
                int id = R.id.bluetooth_description;
                if ((MaterialTextView) ViewBindings.findChildViewById(root, id) != null) {
                    id = R.id.bluetooth_label;
                    if ((MaterialTextView) ViewBindings.findChildViewById(root, id) != null) {
                        // The root itself is the card; a root of another type throws
                        // ClassCastException instead of the missing-view error.
                        MaterialCardView card = (MaterialCardView) root;
                        id = R.id.container;
                        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                        if (container != null) {
                            id = R.id.go_setting_button;
                            MaterialTextView goSettingButton = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                            if (goSettingButton != null) {
                                return new CardTextBinding(container, card, goSettingButton);
                            }
                        }
                    }
                }

                // Reached only after a failed lookup; getResourceName turns the last tried id into
                // a readable name for the message.
                String message = "Missing required view with ID: "
                        .concat(root.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            case 9: {
                // Kind 9 needs a single child; the root doubles as the LinearLayout held by the
                // binding.
                View root = ((HomeHeaderViewHolder) target).itemView;
                int id = R.id.devices_found;
                SFProW400 devicesFound = (SFProW400) ViewBindings.findChildViewById(root, id);
                if (devicesFound == null) {
                    String message = "Missing required view with ID: "
                            .concat(root.getResources().getResourceName(id));
                    throw new NullPointerException(message);
                }

                LinearLayout layout = (LinearLayout) root;
                return new LabelRowBinding(layout, devicesFound);
            }
            case 10:
                // Kinds 10 and 11 share bindNativeAd, which picks the holder type from the kind.
                return this.bindNativeAd();
            case 11:
                return this.bindNativeAd();
            case 12: {
                // Container, description and label are only checked for presence; CardBoldBinding
                // keeps just the card and the connect-devices text.
                View root = ((BlType) target).itemView;
                MaterialCardView card = (MaterialCardView) root;
                int id = R.id.container;
                if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) != null) {
                    id = R.id.permission_description;
                    if ((RobotoW700) ViewBindings.findChildViewById(root, id) != null) {
                        id = R.id.permission_label;
                        if ((RobotoW500) ViewBindings.findChildViewById(root, id) != null) {
                            id = R.id.txtConnectDevices;
                            SFCompactBold connectDevices = (SFCompactBold) ViewBindings.findChildViewById(root, id);
                            if (connectDevices != null) {
                                return new CardBoldBinding(card, connectDevices);
                            }
                        }
                    }
                }

                String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            case 13: {
                View root = ((NoDeviceType) target).itemView;
                // The help button is looked up before the root is cast to a card, so a missing
                // button is reported by name even when the root has another type.
                int id = R.id.btnHelp;
                SFCompactBold helpButton = (SFCompactBold) ViewBindings.findChildViewById(root, id);
                if (helpButton != null) {
                    MaterialCardView card = (MaterialCardView) root;
                    id = R.id.container;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) != null) {
                        id = R.id.no_devices_description;
                        if ((RobotoW700) ViewBindings.findChildViewById(root, id) != null) {
                            id = R.id.no_devices_label;
                            if ((RobotoW500) ViewBindings.findChildViewById(root, id) != null) {
                                id = R.id.txtConnectDevices;
                                SFCompactBold connectDevices = (SFCompactBold) ViewBindings.findChildViewById(root, id);
                                if (connectDevices != null) {
                                    return new CompactBoldCardBinding(card, helpButton, connectDevices);
                                }
                            }
                        }
                    }
                }

                String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            case 14: {
                // Ten children are required in a fixed order. First-permission icon,
                // first-permission label and the grant switch are only checked; the other seven go
                // into FirstPermissionBinding together with the card.
                View root = ((PermissionHolder) target).itemView;
                MaterialCardView card = (MaterialCardView) root;
                int id = R.id.container;
                ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                if (container != null) {
                    id = R.id.divider;
                    View divider = ViewBindings.findChildViewById(root, id);
                    if (divider != null) {
                        id = R.id.first_permission_icon;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(root, id) != null) {
                            id = R.id.first_permission_label;
                            if ((SFProW600) ViewBindings.findChildViewById(root, id) != null) {
                                id = R.id.grant_action;
                                if ((SwitchCompat) ViewBindings.findChildViewById(root, id) != null) {
                                    id = R.id.icon_permission;
                                    AppCompatImageView permissionIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                    if (permissionIcon != null) {
                                        id = R.id.permission_description;
                                        RobotoW500 permissionDescription = (RobotoW500) ViewBindings.findChildViewById(root, id);
                                        if (permissionDescription != null) {
                                            id = R.id.permission_label;
                                            RobotoW500 permissionLabel = (RobotoW500) ViewBindings.findChildViewById(root, id);
                                            if (permissionLabel != null) {
                                                id = R.id.txtPermissionBLENote;
                                                SFProW600 bleNote = (SFProW600) ViewBindings.findChildViewById(root, id);
                                                if (bleNote != null) {
                                                    id = R.id.viewsFirstPermission;
                                                    Group firstPermissionViews = (Group) ViewBindings.findChildViewById(root, id);
                                                    if (firstPermissionViews != null) {
                                                        return new FirstPermissionBinding(card, container, divider,
                                                                permissionIcon, permissionDescription, permissionLabel,
                                                                bleNote, firstPermissionViews);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            case 15:
                // Kinds 15 and 16 share bindSyrirelCard, which chooses the holder type by kind.
                return this.bindSyrirelCard();
            case 16:
                return this.bindSyrirelCard();
            case 17: {
                // Sixteen children are looked up in a fixed order, and the first null stops the
                // chain with that view's id in the message. The two barriers, card content and
                // detail root are only checked, while the rest go into BatteryCardBinding.
                View root = ((SyrirelDetailType) target).itemView;
                int id = R.id.air_finder;
                View airFinder = ViewBindings.findChildViewById(root, id);
                if (airFinder != null) {
                    // The air-finder child is wrapped in its own FramePairBinding, with the same
                    // FrameLayout passed as both arguments. A view of another type throws
                    // ClassCastException here before any later child is examined.
                    FrameLayout airFinderLayout = (FrameLayout) airFinder;
                    FramePairBinding airFinderBinding = new FramePairBinding(airFinderLayout, airFinderLayout);
                    id = R.id.syrirel_type;
                    SFProW600 syrirelType = (SFProW600) ViewBindings.findChildViewById(root, id);
                    if (syrirelType != null) {
                        id = R.id.barrier_bottom;
                        if ((Barrier) ViewBindings.findChildViewById(root, id) != null) {
                            id = R.id.barrier_top;
                            if ((Barrier) ViewBindings.findChildViewById(root, id) != null) {
                                id = R.id.battery_icon;
                                AppCompatImageView batteryIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                if (batteryIcon != null) {
                                    id = R.id.battery_label;
                                    SFProW600 batteryLabel = (SFProW600) ViewBindings.findChildViewById(root, id);
                                    if (batteryLabel != null) {
                                        // The root is cast to a card only after the earlier
                                        // children are found, so a missing earlier child is
                                        // reported by name even when the root is not a card.
                                        MaterialCardView card = (MaterialCardView) root;
                                        id = R.id.card_content;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) != null) {
                                            id = R.id.detailRoot;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) != null) {
                                                id = R.id.device_icon;
                                                AppCompatImageView deviceIcon = (AppCompatImageView) ViewBindings.findChildViewById(root,
                                                        id);
                                                if (deviceIcon != null) {
                                                    id = R.id.divider;
                                                    View divider = ViewBindings.findChildViewById(root, id);
                                                    if (divider != null) {
                                                        id = R.id.feature;
                                                        Group feature = (Group) ViewBindings.findChildViewById(root, id);
                                                        if (feature != null) {
                                                            id = R.id.imgBlockFeature;
                                                            AppCompatImageView blockFeatureImage = (AppCompatImageView) ViewBindings.findChildViewById(root,
                                                                    id);
                                                            if (blockFeatureImage != null) {
                                                                id = R.id.name;
                                                                SFProW500 name = (SFProW500) ViewBindings.findChildViewById(root, id);
                                                                if (name != null) {
                                                                    id = R.id.not_connected;
                                                                    SFCompactBold notConnected = (SFCompactBold) ViewBindings.findChildViewById(root,
                                                                            id);
                                                                    if (notConnected != null) {
                                                                        id = R.id.overlay_block_feature;
                                                                        CardView blockFeatureOverlay = (CardView) ViewBindings.findChildViewById(root,
                                                                                id);
                                                                        if (blockFeatureOverlay != null) {
                                                                            id = R.id.signal;
                                                                            SFProW600 signal = (SFProW600) ViewBindings.findChildViewById(root,
                                                                                    id);
                                                                            if (signal != null) {
                                                                                id = R.id.signal_icon;
                                                                                AppCompatImageView signalIcon = (AppCompatImageView) ViewBindings.findChildViewById(root,
                                                                                        id);
                                                                                if (signalIcon != null) {
                                                                                    id = R.id.viewsConnected;
                                                                                    Group connectedViews = (Group) ViewBindings.findChildViewById(root, id);
                                                                                    if (connectedViews != null) {
                                                                                        id = R.id.wear_label;
                                                                                        SFCompactBold wearLabel = (SFCompactBold) ViewBindings.findChildViewById(root,
                                                                                                id);
                                                                                        if (wearLabel != null) {
                                                                                            return new BatteryCardBinding(card, airFinderBinding, syrirelType,
                                                                                                    batteryIcon, batteryLabel, deviceIcon, divider, feature,
                                                                                                    blockFeatureImage, name, notConnected,
                                                                                                    blockFeatureOverlay, signal, signalIcon,
                                                                                                    connectedViews, wearLabel);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            case 18: {
                // Last-seen, raw-data label and signal icon are required but only checked;
                // details, name, raw data and signal go into GenericCardBinding with the card.
                View root = ((RawDataHolder) target).itemView;
                MaterialCardView card = (MaterialCardView) root;
                int id = R.id.card_content;
                if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) != null) {
                    id = R.id.details;
                    RobotoW500 details = (RobotoW500) ViewBindings.findChildViewById(root, id);
                    if (details != null) {
                        id = R.id.last_seen;
                        if ((RobotoW700) ViewBindings.findChildViewById(root, id) != null) {
                            id = R.id.name;
                            RobotoW500 name = (RobotoW500) ViewBindings.findChildViewById(root, id);
                            if (name != null) {
                                id = R.id.rawdata;
                                RobotoW500 rawData = (RobotoW500) ViewBindings.findChildViewById(root, id);
                                if (rawData != null) {
                                    id = R.id.rawdata_label;
                                    if ((RobotoW700) ViewBindings.findChildViewById(root, id) != null) {
                                        id = R.id.signal;
                                        SFProW600 signal = (SFProW600) ViewBindings.findChildViewById(root, id);
                                        if (signal != null) {
                                            id = R.id.signal_icon;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(root, id) != null) {
                                                return new GenericCardBinding(card, details, name, rawData, signal);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                String message = "Missing required view with ID: "
                        .concat(root.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            case 19:
                // Kind 19 returns the platform AppWidgetManager for the widget manager's context.
                return AppWidgetManager.getInstance(((WidgetManager) target).context);
            case 20:
                this.invokeAction();
                return done;
            case 21:
                this.invokeAction();
                return done;
            case 22:
                this.invokeAction();
                return done;
            case 23: {
                // Kind 23 returns an explicit Intent addressed to BleScanResultReceiver with a
                // fixed action string; the Intent is only built here, not sent.
                Context context = ((BluetoothLogTags) target).getContext();
                Intent intent = new Intent(context, BleScanResultReceiver.class);
                intent.setAction("com.prinoto.airpodhub.bluetooth.DELIVER_SCAN_RESULTS");
                return intent;
            }
            case 24: {
                File cacheDir = ((DeviceStore) target).getContext().getCacheDir();
                File file = new File(cacheDir, "device_cache");
                // mkdirs returns false when the directory already exists or cannot be created.
                // That result is ignored, so the same File comes back either way, and a failed
                // creation shows up only when the directory is used.
                file.mkdirs();
                return file;
            }
            case 25:
                this.invokeAction();
                return done;
            case 26:
                this.invokeAction();
                return done;
            case 27: {
                // Kind 27 treats target as an array and returns an iterator over it; a null array
                // fails the parameter check before any iteration.
                Object[] items = (Object[]) target;
                Checks.requireParameterNotNull("array", items);
                return ArrayIteratorKt.iterator(items);
            }
            case 28:
                // Kind 28 returns target unchanged, which makes the lambda a constant supplier.
                return target;
            default: {
                // Every kind without its own case lands here and expects a Service; a Service that
                // does not implement AndroidScopeComponent gets an IllegalStateException.
                Service service = (Service) target;
                Checks.requireParameterNotNull("<this>", service);
                if (!(service instanceof AndroidScopeComponent)) {
                    String message = "Service should implement AndroidScopeComponent".toString();
                    throw new IllegalStateException(message);
                }
                Koin registry = Checks.scopeRegistry(service);
                Scope scope = registry.getScopeOrNull(h3_2.s(service));
                // An existing scope for this service is reused. A new one is created only when
                // lookup returns null, so repeated invocations for one service yield the same
                // scope while it stays registered.
                return scope == null ? registry.createScope(h3_2.s(service), h3_2.t(service), service) : scope;
            }
        }
    }

    /**
     * Runs the side-effect kinds that invoke forwards. The default branch handles kind 26 and any
     * kind without a case here by treating target as a dots indicator.
     */
    public final void invokeAction() {
        int kind = this.kind;
        // enabled starts true and is cleared only by kind 3's rescan check, when the binding or
        // connect button is missing or the button is disabled.
        boolean enabled = true;
        Object target = this.target;
        switch (kind) {
            case 3: {
                DeviceSelectionDialogFragment fragment = (DeviceSelectionDialogFragment) target;
                // Ordinal 0 confirms the selected device, ordinal 1 restarts scanning, and any
                // other ordinal does nothing.
                int ordinal = fragment.deviceType.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        DeviceListBindingBase binding = fragment.binding;
                        View connectButton;
                        // Short-circuit order matters: a null binding or a null connect button
                        // counts as disabled before isEnabled is ever called.
                        if (binding == null || (connectButton = binding.txtConnect) == null || !connectButton.isEnabled()) {
                            enabled = false;
                        }
                        if (enabled) {
                            BluetoothDeviceAdapter adapter = fragment.deviceAdapter;
                            if (adapter == null) {
                                Checks.throwUninitialized("adapter");
                                throw null;
                            }
                            // The device list is cleared before scanning. Without scan permission
                            // a permission request is launched instead, and the list stays empty.
                            adapter.setDevices(EmptyItems.INSTANCE);
                            if (fragment.hasScanPermission()) {
                                fragment.startDiscovery();
                            } else {
                                fragment.launchPermissionRequest();
                            }
                        }
                    }
                } else {
                    BluetoothDeviceAdapter adapter = fragment.deviceAdapter;
                    if (adapter == null) {
                        Checks.throwUninitialized("adapter");
                        throw null;
                    }
                    // With no selected device nothing happens and the dialog stays open; otherwise
                    // the optional tracker receives the device before the dialog is dismissed.
                    BluetoothDevice device = adapter.selectedDevice;
                    if (device != null) {
                        Function1 callback = fragment.eventTracker;
                        if (callback != null) {
                            callback.invoke(device);
                        }
                        fragment.dismiss();
                    }
                }
                return;
            }
            case 4: {
                HomeTabFragment fragment = (HomeTabFragment) target;
                AppHelper companion = HomeTabFragment.companion;
                // The click is tracked before the popup opens; the four callbacks are
                // HomeTabCallback kinds 4 to 7, each bound to this fragment.
                fragment.getEventTrackingManager().track(FindClickTracking.INSTANCE);
                FragmentExtKt.showAirFinderPopup(fragment, new HomeTabCallback(fragment, 4), new HomeTabCallback(fragment, 5),
                        new HomeTabCallback(fragment, 6), new HomeTabCallback(fragment, 7));
                return;
            }
            case 5:
                ((TuningPopupFragment) target).awaitingOverlayPermission = true;
                return;
            case 6: {
                HomeFragment fragment = (HomeFragment) target;
                // Same pattern as kind 4, but for HomeFragment, with HomeDialogCallback kinds 3 to
                // 6 as the popup callbacks.
                HomeFragment.getTracker(fragment).track(TapFindSyriRelTracking.INSTANCE);
                FragmentExtKt.showAirFinderPopup(fragment, new HomeDialogCallback(fragment, 3), new HomeDialogCallback(fragment, 4),
                        new HomeDialogCallback(fragment, 5), new HomeDialogCallback(fragment, 6));
                return;
            }
            case 20: {
                OnboardActivity activity = (OnboardActivity) target;
                int defaultIndex = OnboardActivity.DEFAULT_INDEX;
                activity.getClass();
                // Navigation is skipped silently when no NavController is found for the onboarding
                // container.
                NavController controller = BaseObject.findNavController(activity, R.id.onboardContainer);
                if (controller != null) {
                    BaseObject.navigate(controller, new ActionOnlyNavDirections(R.id.action_help_us_to_permission));
                }
                return;
            }
            case 21: {
                OnboardNoAdsActivity activity = (OnboardNoAdsActivity) target;
                int initialIndex = OnboardNoAdsActivity.INITIAL_INDEX;
                activity.getClass();
                // Same as kind 20 for the no-ads onboarding container and its own
                // help-to-permission action.
                NavController controller = BaseObject.findNavController(activity, R.id.onboardNoAdsContainer);
                if (controller != null) {
                    BaseObject.navigate(controller, new ActionOnlyNavDirections(R.id.action_help_us_no_ads_to_permission));
                }
                return;
            }
            case 22:
                ((LowBatteryController) target).refresh();
                return;
            case 25:
                ((AdManager) target).loadInterstitialAd();
                return;
            default: {
                // Kind 26, and any other kind without a case, needs a BaseDotsIndicator target;
                // any other type throws ClassCastException.
                BaseDotsIndicator view = (BaseDotsIndicator) target;
                view.refreshDots();
                return;
            }
        }
    }
}

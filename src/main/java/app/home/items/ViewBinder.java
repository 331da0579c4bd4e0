package app.home.items;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.WidgetUtilsKt;

import java.util.List;

import app.binding.CardBoldBinding;
import app.binding.CardTextBinding;
import app.binding.CompactBoldCardBinding;
import app.binding.FirstPermissionBinding;
import app.binding.FrameBaseBinding;
import app.device.DeviceConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the home list's simple rows (binding, item, payloads), kind picking the row: 0 the
 * Bluetooth-off card (ConnectRequestItem: its go-setting button asks for Bluetooth), 1 the native ad after the
 * first header (NativeAdItem), 2 the native ad at the end (NativeAdAltItem), 3 a missing permission
 * (DeviceRowItem: the first row shows the group's title; a tap asks for it, the BLE note opens the
 * location info), 4 no devices found (NoDevicesItem: connect, help), 5 no main device chosen
 * (ConnectRequestAltItem: connect). An ad row shows the ad in an item_native_ads view inside the
 * row's frame.
 */
public final class ViewBinder extends Lambda implements Function3 {
    public final int kind;

    public ViewBinder(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object binding, Object item, Object payloads) {
        switch (kind) {
            case 0: {
                CardTextBinding card = (CardTextBinding) binding;
                card.title.setOnClickListener(new ConnectRequestClickListener((ConnectRequestItem) item, 0));
                break;
            }
            case 1:
                showAd((FrameBaseBinding) binding, ((NativeAdItem) item).nativeAd);
                break;
            case 3: {
                FirstPermissionBinding row = (FirstPermissionBinding) binding;
                DeviceRowItem permission = (DeviceRowItem) item;
                row.viewsFirstPermission.setVisibility(permission.isFirst ? 0 : 8);
                Integer label = labelOf(permission.connection);
                if (label != null) {
                    row.permissionLabel.setText(label);
                }
                row.getRoot().setOnClickListener(view -> permission.onGrant.invoke(permission.connection));
                row.txtPermissionBLENote.setOnClickListener(view -> permission.onInfo.invoke());
                break;
            }
            case 4: {
                CompactBoldCardBinding card = (CompactBoldCardBinding) binding;
                NoDevicesItem noDevices = (NoDevicesItem) item;
                // DispatchingLambda 13 puts txtConnectDevices in titleText and btnHelp in subtitleText
                card.titleText.setOnClickListener(view -> noDevices.firstAction.invoke());
                card.subtitleText.setOnClickListener(view -> noDevices.secondAction.invoke());
                break;
            }
            case 5: {
                CardBoldBinding card = (CardBoldBinding) binding;
                ConnectRequestAltItem request = (ConnectRequestAltItem) item;
                card.boldText.setOnClickListener(view -> request.onConnectRequest.invoke());
                break;
            }
            default:
                showAd((FrameBaseBinding) binding, ((NativeAdAltItem) item).nativeAd);
                break;
        }
        return Unit.INSTANCE;
    }

    /** The label of a permission's or system setting's row. */
    private static Integer labelOf(DeviceConnection connection) {
        switch (connection) {
            case BLUETOOTH_SCAN:
                return com.prinoto.airpodhub.common.R.string.permission_bluetooth_scan_label;
            case BLUETOOTH_CONNECT:
                return com.prinoto.airpodhub.common.R.string.permission_bluetooth_connect_label;
            case ACCESS_FINE_LOCATION:
                return com.prinoto.airpodhub.common.R.string.permission_access_fine_location_label;
            case IGNORE_BATTERY_OPTIMIZATION:
                return R.string.msg_disable_battery_optimization;
            case SYSTEM_ALERT_WINDOW:
                return R.string.msg_draw_over_other_apps;
            default:
                return null;
        }
    }

    private static void showAd(FrameBaseBinding binding, NativeAd nativeAd) {
        FrameLayout frame = binding.contentFrame;
        NativeAdView adView = (NativeAdView) LayoutInflater.from(frame.getContext()).inflate(R.layout.item_native_ads, frame, false);
        WidgetUtilsKt.populateUnifiedNativeAdView(adView, nativeAd);
        frame.removeAllViews();
        frame.addView(adView);
    }
}

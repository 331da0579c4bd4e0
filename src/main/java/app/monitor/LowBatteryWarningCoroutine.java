/*
 * For a LowBatteryWarning state, builds the low battery popup's content and adds it to the window
 * through the worker's LowBatteryPopup; any other LowBatteryState does nothing. It first dismisses
 * the popup if its root view is still attached, then resets it and inflates a fresh layout. It
 * fills in the device name and a percentage row for each low component, wires two click listeners,
 * and swaps the new view into the container before adding the root view to the window manager. Any
 * exception inside that sequence is caught, logged when debug logging is on, and passed to v_2.m0,
 * so the body returns Unit.
 */
package app.monitor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lowbattery.BatteryComponent;
import lowbattery.LowBatteryState;
import lowbattery.LowBatteryWarning;
import app.airpods.AirPodsDevice;
import app.device.CaseDevice;
import app.device.DeviceEntry;
import d5.DebugLog;
import app.lowbattery.IntroDialogClickListener;
import app.lowbattery.LowBatteryPopup;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.monitor.core.worker.MonitorWorker;
import kotlin.jvm.functions.Function2;
import fc.Intrinsics;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import pc.v_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Shows the low battery popup when a warning state is emitted.
public final class LowBatteryWarningCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted state. Only a LowBatteryWarning leads to any action.
     */
    public final LowBatteryState config;
    /**
     * The worker whose lowBatteryPopup field is used for display.
     */
    public final MonitorWorker coroutine;

    public LowBatteryWarningCoroutine(final LowBatteryState config, final MonitorWorker coroutine, final Continuation continuation) {
        super(2, continuation);
        this.config = config;
        this.coroutine = coroutine;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new LowBatteryWarningCoroutine(this.config, this.coroutine, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // create ignores the scope argument and copies both captured fields into a new instance,
        // which runs the body once; invoke returns Unit whatever the body returns.
        final LowBatteryWarningCoroutine lowBatteryWarningCoroutine = (LowBatteryWarningCoroutine) this.create((CoroutineScope) o, (Continuation) o2);
        lowBatteryWarningCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(o);
        final LowBatteryState config = this.config;
        // Any other LowBatteryState goes straight to the final return Unit.
        if (config instanceof LowBatteryWarning) {
            final LowBatteryPopup lowBatteryPopup = this.coroutine.lowBatteryPopup;
            final LowBatteryWarning low_BatteryWarning = (LowBatteryWarning) config;
            final DeviceEntry device = low_BatteryWarning.device;
            final List components = low_BatteryWarning.components;
            final ViewGroup container = lowBatteryPopup.container;
            final String tag = LowBatteryPopup.TAG;
            final View rootView = lowBatteryPopup.rootView;
            Intrinsics.checkNotNullParameter("device", (Object) device);
            Intrinsics.checkNotNullParameter("lowComponents", (Object) components);
            try {
                if (DebugLog.isEnabled()) {
                    final StringBuilder sb = new StringBuilder("showLowBatteryWarning() for ");
                    sb.append(components.size());
                    sb.append(" components");
                    DebugLog.log(2, tag, sb.toString());
                }
                // A window token or a parent means the root view is still attached from an earlier
                // show. Adding an attached view to the window manager again fails, so this case is
                // passed to v_2.m0 as a non-error and the popup is dismissed before the view is
                // reused.
                if (rootView.getWindowToken() != null || rootView.getParent() != null) {
                    v_2.m0(new Exception("Not Error -> showLowBatteryWarning failed = View already added"));
                    if (DebugLog.isEnabled()) {
                        DebugLog.log(2, tag, "View already added, closing first");
                    }
                    lowBatteryPopup.dismiss();
                }
                // reset runs on every show, not only after a dismiss, and always before the new
                // layout is inflated.
                lowBatteryPopup.reset();
                // Inflated with a null parent, so the layout gets no layout params from the
                // container; it is attached to the container only at the end.
                final View inflate = lowBatteryPopup.inflater.inflate(R.layout.popup_low_battery_warning, (ViewGroup) null);
                final TextView textView = (TextView) inflate.findViewById(R.id.device_name);
                final String displayName = device.getModel().getLabel();
                textView.setText((CharSequence) displayName);
                // Pod rows are filled only for an AirPodsDevice, and only for components in the
                // list; any row not listed keeps the visibility the layout gives it.
                if (device instanceof AirPodsDevice) {
                    if (components.contains(BatteryComponent.LEFT_POD)) {
                        final View lowBatteryWarning = inflate.findViewById(R.id.left_pod_battery_row);
                        final TextView textView2 = (TextView) inflate.findViewById(R.id.left_pod_battery_value);
                        // 0 is View.VISIBLE.
                        lowBatteryWarning.setVisibility(0);
                        final Number leftLevel = ((AirPodsDevice) device).leftLevel();
                        // A null level leaves the row visible but keeps the layout's own text and
                        // colour.
                        if (leftLevel != null) {
                            final float floatValue = leftLevel.floatValue();
                            // The level is scaled by 100 and truncated. For example, 0.095 becomes
                            // 9 and picks c_FF3B30, while 0.10 becomes 10 and picks c_FF9500,
                            // because the cut-off is strictly below 10.
                            final int n = (int) (floatValue * 100.0f);
                            textView2.setTextColor(androidx.core.content.ContextCompat.getColor(textView2.getContext(), n < 10 ? R.color.c_FF3B30 : R.color.c_FF9500));
                            final StringBuilder sb2 = new StringBuilder();
                            sb2.append(n);
                            sb2.append('%');
                            final String string = sb2.toString();
                            final TextView textView3 = textView2;
                            final String text = string;
                            textView3.setText((CharSequence) text);
                        }
                    }
                    if (components.contains(BatteryComponent.RIGHT_POD)) {
                        final View view = inflate.findViewById(R.id.right_pod_battery_row);
                        final TextView textView4 = (TextView) inflate.findViewById(R.id.right_pod_battery_value);
                        view.setVisibility(0);
                        final Number rightLevel = ((AirPodsDevice) device).rightLevel();
                        if (rightLevel != null) {
                            final float floatValue2 = rightLevel.floatValue();
                            final int n2 = (int) (floatValue2 * 100.0f);
                            textView4.setTextColor(androidx.core.content.ContextCompat.getColor(textView4.getContext(), n2 < 10 ? R.color.c_FF3B30 : R.color.c_FF9500));
                            final StringBuilder sb3 = new StringBuilder();
                            sb3.append(n2);
                            sb3.append('%');
                            final String string2 = sb3.toString();
                            final TextView textView5 = textView4;
                            final String text2 = string2;
                            textView5.setText((CharSequence) text2);
                        }
                    }
                }
                // The case row needs both a CaseDevice and CASE in the list. Unlike the pod rows,
                // its text colour is never set, so it keeps the layout's colour.
                if (device instanceof CaseDevice && components.contains(BatteryComponent.CASE)) {
                    final View rightLevel2 = inflate.findViewById(R.id.case_battery_row);
                    final TextView textView6 = (TextView) inflate.findViewById(R.id.case_battery_value);
                    rightLevel2.setVisibility(0);
                    final Number caseLevel = ((CaseDevice) device).caseLevel();
                    if (caseLevel != null) {
                        final float floatValue3 = caseLevel.floatValue();
                        final int n3 = (int) (floatValue3 * 100.0f);
                        final StringBuilder sb4 = new StringBuilder();
                        sb4.append(n3);
                        sb4.append('%');
                        final String string3 = sb4.toString();
                        final TextView textView7 = textView6;
                        final String text3 = string3;
                        textView7.setText((CharSequence) text3);
                    }
                }
                final View close_popup = inflate.findViewById(R.id.close_popup);
                // Both listeners are the same class and differ only by id: 1 for close_popup and 2
                // for rootUI.
                final IntroDialogClickListener introDialogClickListener = new IntroDialogClickListener(lowBatteryPopup, 1);
                close_popup.setOnClickListener((View.OnClickListener) introDialogClickListener);
                final View rootUI = inflate.findViewById(R.id.rootUI);
                final IntroDialogClickListener introDialogClickListener2 = new IntroDialogClickListener(lowBatteryPopup, 2);
                rootUI.setOnClickListener((View.OnClickListener) introDialogClickListener2);
                // Clearing the container first leaves only the newly inflated view inside it. The
                // root view is added to the window last, after its content is complete.
                container.removeAllViews();
                container.addView(inflate);
                lowBatteryPopup.windowManager.addView(rootView, lowBatteryPopup.layoutParams);
            }
            catch (Exception ex) {
                if (DebugLog.isEnabled()) {
                    final String stackTraceToString = v_2.d(ex);
                    final StringBuilder sb5 = new StringBuilder("showLowBatteryWarning() failed: ");
                    sb5.append(stackTraceToString);
                    DebugLog.log(5, tag, sb5.toString());
                }
                v_2.m0(ex);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Deferred zero-argument work whose meaning is chosen by id, with receiver and argument cast per
 * branch. invoke returns a value directly only for ids 4 and 5: creation extras for a fragment, or
 * a scope-creation log message. Every other id runs execute. execute shows device selection behind
 * an optional interstitial, requests an onboarding permission, closes a Bluetooth profile proxy,
 * unregisters a broadcast receiver, delivers a list, or creates a single cached instance from a
 * definition. Any throwable from execute is rethrown unchanged, checked ones included.
 */
package app.ads;

import app.bluetooth.BluetoothManager2;
import app.bluetooth.ConnectedDeviceProvider;

import androidx.fragment.app.Fragment;

import app.ads2.AdManager;

import c1.CreationExtras;

import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.main.ui.overview.DeviceSelectionDialogFragment;
import com.prinoto.syrirel.onboard.OnboardPermissionFragment;
import com.prinoto.airpodhub.common.bluetooth.BluetoothManager2$isBluetoothEnabled$1$receiver$1;

import d5.DebugLog;

import zennoto.ZennoToCallback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import fc.ObjectRef;

import app.support.AppHelper;

import id.ListDelivery;

import java.util.ArrayList;
import java.util.List;

import l2.InstanceCreationException;

import ld.Definition;

import mc.Strings;

import nd.Holder;

import qd.Parameters;

import app.bindings.DispatchingLambda;

import rd.Qualifier;

import app.onboard.handlers.PermissionType;

import td.Scope;

import u2.LoggerHolder;

import kotlin.Unit;

import vb.CollectionUtils;

public final class DeferredAction extends Lambda implements Function0 {
    /**
     * Picks the branch in both execute and invoke. Through invoke, ids 4 and 5 never reach
     * execute.
     */
    public final int id;
    /**
     * Receiver and argument have no fixed type and each branch casts them. Passing the wrong pair
     * for an id fails with ClassCastException.
     */
    public final Object receiver;
    public final Object argument;

    public DeferredAction(Object object, int n10, Object var3_3) {
        super(0);
        this.id = n10;
        this.receiver = object;
        this.argument = var3_3;
    }

    public final void execute() {
        try {
            int n10 = this.id;
            Object argument = this.argument;
            Object receiver = this.receiver;
            switch (n10) {
                case 0: {
                    MainActivity mainActivity = (MainActivity) receiver;
                    DispatchingLambda dispatcher = new DispatchingLambda(3, (DeviceSelectionDialogFragment) argument);
                    int flags = MainActivity.defaultFlags;
                    // A purchase skips the interstitial and runs the dispatcher at once. Otherwise
                    // the dispatcher is handed to the ad manager, wrapped in a ZennoToCallback
                    // with id 5.
                    if (mainActivity.getAppPreference().isPurchase()) {
                        dispatcher.invoke();
                    } else {
                        ((AdManager) mainActivity.adManagerLazy.getValue()).showInterstitialIfIntervalPassed(mainActivity, new ZennoToCallback(dispatcher, 5));
                    }
                    return;
                }
                case 1:
                    // Forwards the permission type to the fragment's requestPermission accessor.
                    OnboardPermissionFragment.access$requestPermission((OnboardPermissionFragment) receiver, (PermissionType) argument);
                    return;
                case 2: {
                    String tag = BluetoothManager2.TAG;
                    // A null element means there is nothing to close.
                    ObjectRef ref = (ObjectRef) receiver;
                    // The log text is only built when debug logging is on.
                    if (DebugLog.isEnabled()) {
                        DebugLog.log(2, tag, "Closing BluetoothProfile: " + ref.element);
                    }
                    ConnectedDeviceProvider provider = (ConnectedDeviceProvider) ref.element;
                    if (provider != null) {
                        ((BluetoothManager2) argument).bluetoothManager.getAdapter().closeProfileProxy(provider.profile, provider.proxy);
                    }
                    return;
                }
                case 3:
                    ((BluetoothManager2) receiver).context.unregisterReceiver((BluetoothManager2$isBluetoothEnabled$1$receiver$1) argument);
                    return;
                case 6: {
                    ListDelivery delivery = (ListDelivery) receiver;
                    List list = (List) argument;
                    // Passes the list together with the delivery's stored argument to its target.
                    delivery.target.deliver(list, delivery.argument);
                    return;
                }
                default: {
                    // creates the single instance once and caches it in the holder
                    Holder holder = (Holder) receiver;
                    // Once a value is cached, later calls return without touching the factory.
                    if (holder.value == null) {
                        com.google.android.gms.measurement.internal.h_2 context = (com.google.android.gms.measurement.internal.h_2) argument;
                        Object object = holder.value;
                        if (object == null) {
                            LoggerHolder loggerHolder = (LoggerHolder) context.I;
                            object = loggerHolder;
                            // Level 1 gates the creation message, so it is only formatted when
                            // that level is on.
                            boolean levelEnabled = ((AppHelper) loggerHolder.logger).isLevelEnabled(1);
                            Definition definition = holder.definition;
                            if (levelEnabled) {
                                ((AppHelper) loggerHolder.logger).logMessage("| create instance for " + definition);
                            }
                            try {
                                Parameters parameters = (Parameters) context.K;
                                // A missing parameter set becomes an empty Parameters, so the
                                // factory never receives null.
                                Parameters resolved = parameters == null ? new Parameters() : parameters;
                                // The factory gets the scope and parameters, and on success its
                                // result becomes the cached value.
                                object = definition.factory.invoke((Scope) context.J, resolved);
                            } catch (Exception exception) {
                                StringBuilder builder = new StringBuilder().append(exception).append("\n\t");
                                StackTraceElement[] stackTrace = exception.getStackTrace();
                                ArrayList list = new ArrayList<>();
                                // Keeps frames from the top down to the first one whose class name
                                // contains sun.reflect, dropping that frame and all below it. For
                                // example, a trace A, B, sun.reflect.X, C keeps only A and B.
                                for (StackTraceElement element : stackTrace) {
                                    String className = element.getClassName();
                                    if (Strings.contains(className, "sun.reflect", false)) {
                                        break;
                                    }
                                    list.add(element);
                                }
                                // The result reads as the exception's string followed by one kept
                                // frame per newline-tab indented line.
                                String trace = builder.append(CollectionUtils.joinToString(list, "\n\t", null, null, null, 62)).toString();
                                AppHelper logger = (AppHelper) loggerHolder.logger;
                                String message = "Instance creation error : could not create instance for " + definition + ": "
                                        + trace;
                                // The trimmed trace is logged at level 3 before throwing, so it is
                                // recorded even if a caller drops the exception.
                                logger.logAtLevel(3, message);
                                // The original exception is kept as the cause. The holder stays
                                // empty, so the next call retries the factory.
                                throw new InstanceCreationException("Could not create instance for " + definition, exception);
                            }
                        } else if (object == null) {
                            throw new IllegalStateException("Single instance created couldn't return value"
                                    .toString());
                        }
                        holder.value = object;
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked included, leave this method without being
            // declared or wrapped.
            throw DeferredAction.rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int n10 = this.id;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (n10) {
            case 0: {
                this.execute();
                return unit;
            }
            case 1: {
                this.execute();
                return unit;
            }
            case 2: {
                this.execute();
                return unit;
            }
            case 3: {
                this.execute();
                return unit;
            }
            case 4: {
                // A possibly null extras producer is tried first. A null producer or a null result
                // falls back to the hosting activity's defaults.
                Function0 extrasProducer = (Function0) receiver;
                CreationExtras extras;
                if (extrasProducer != null) {
                    extras = (CreationExtras) extrasProducer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                // requireActivity throws IllegalStateException when the fragment is not attached.
                extras = ((Fragment) argument).requireActivity().getDefaultViewModelCreationExtras();
                return extras;
            }
            case 5: {
                // Returns text instead of Unit. For receiver "main" it gives |- create scope -
                // id:'main' q: followed by the qualifier's string form.
                return "|- create scope - id:'" + (String) receiver + "' q:" + (Qualifier) argument;
            }
            case 6: {
                this.execute();
                return unit;
            }
            default: {
                this.execute();
                return unit;
            }
        }
    }
}

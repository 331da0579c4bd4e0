@file:OptIn(ExperimentalCoroutinesApi::class)

package app.connection

import android.bluetooth.BluetoothDevice
import android.os.Build
import androidx.core.content.ContextCompat
import app.bluetooth.BluetoothRepository
import app.chooser.ChooserItem
import app.device.DeviceModel
import app.log.AppLog
import app.notify.NotificationFeature
import app.popup.PopupFeature
import app.status.StatusFeature
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Offers the bonded [devices] and every [DeviceModel] to choose from, unless the selected
 * address already belongs to one of the bonded devices.
 */
internal fun Flow<String?>.chooserEntries(
    devices: List<BluetoothDevice>
): Flow<Pair<List<ChooserItem>, List<ChooserItem>>> =
    flatMapLatest { address ->
        if (address != null && devices.any { it.address == address }) {
            // Emits nothing, so no chooser is offered while the selected address is a bonded
            // device; flatMapLatest drops the previous entries' flow on each new address.
            flowOf()
        } else {
            val deviceItems = devices.map { ChooserItem(it.name, it.address) }
            // Model items carry the model code where device items carry the device address.
            val modelItems = DeviceModel.values().map { ChooserItem(it.name, it.code) }
            flowOf(Pair(deviceItems, modelItems))
        }
    }

/** Bonded devices, or an empty list while the Android 12+ Bluetooth permissions are missing. */
internal fun Flow<Boolean>.bondedDevices(
    repository: BluetoothRepository
): Flow<List<BluetoothDevice>> =
    flatMapLatest {
        // The upstream value is unused; each emission only triggers a fresh permission check.
        val context = repository.context
        // 0 is PERMISSION_GRANTED; both permissions must be granted.
        if (Build.VERSION.SDK_INT >= 31 &&
            !(ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") == 0 &&
                ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == 0)
        ) {
            flowOf(emptyList())
        } else {
            repository.bondedDevices()
        }
    }

/**
 * Logs a failure of this flow under [tag]. A cancellation, also when it is the root cause,
 * ends the flow quietly; any other error is rethrown.
 */
internal fun <T> Flow<T>.logFailures(tag: String, description: () -> String): Flow<T> =
    catch { error ->
        val cancelled = if (CancellationException::class.isInstance(error)) {
            true
        } else {
            var cause = error
            while (cause.cause != null) {
                cause = cause.cause!!
            }
            // Reflective calls wrap the thrown exception, so unwrap it before testing for
            // cancellation.
            if (cause is InvocationTargetException) {
                cause = cause.targetException
            }
            CancellationException::class.isInstance(cause)
        }
        if (cancelled) {
            // The description lambda is only evaluated when logging is enabled.
            if (AppLog.isEnabled()) {
                AppLog.log(1, tag, description() + " cancelled")
            }
            // Returning from catch completes the flow without emitting anything more.
            return@catch
        }
        if (AppLog.isEnabled()) {
            AppLog.log(5, tag, description() + " failed: " + error.stackTraceToString())
        }
        throw error
    }

/** While enabled, combines the connection state with the status settings. */
internal fun Flow<Boolean>.statusUpdates(feature: StatusFeature) =
    flatMapLatest { enabled ->
        if (enabled) {
            // Emits only after both sources have emitted; status changes other than enabled are
            // ignored.
            combine(
                fc.i_2.D(BluetoothRepository.connectionState(feature.context)),
                feature.settings.state.map { it.status }.distinctUntilChangedBy { it.enabled },
                ::Pair
            )
        } else {
            // Disabling cancels the running combination.
            emptyFlow()
        }
    }

/** While enabled, follows the settings whenever their popup part changes. */
internal fun Flow<Boolean>.popupSettings(feature: PopupFeature) =
    flatMapLatest { enabled ->
        if (enabled) {
            feature.settings.state.distinctUntilChangedBy { it.popup }
        } else {
            emptyFlow()
        }
    }

/** While enabled, follows the settings whenever their notification part changes. */
internal fun Flow<Boolean>.notificationSettings(feature: NotificationFeature) =
    flatMapLatest { enabled ->
        if (enabled) {
            feature.settings.state.distinctUntilChangedBy { it.notification }
        } else {
            emptyFlow()
        }
    }

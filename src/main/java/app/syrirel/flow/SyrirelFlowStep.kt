/*
 * Routes many unrelated flow pipelines through one FlowCollector whose emit branches on an integer
 * tag. Each branch casts the incoming value, and the captured object, to the types that branch
 * expects. It then filters, transforms or runs a side effect before passing the result to the
 * downstream collector held in delegate. Branches cover folding features, scan lists, service UUID
 * filtering, a reflective headset connect, and low-battery and case-lid decisions that share
 * per-device cooldown maps owned by their monitors. Tags 1 and 2 instead rebuild an activity's
 * store items. Tag, delegate and capture must agree at construction, because a mismatch only fails
 * as a cast exception at the first emit.
 */
package app.syrirel.flow

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.os.ParcelUuid
import android.os.SystemClock
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import app.ads2.ProductPurchase
import app.bluetooth.BluetoothLogTags
import app.bluetooth.ConnectedDeviceProvider
import bluetooth.FakeScanResults
import app.bluetooth.HeadsetConnectStep
import caselid.LidState
import caselid.LidStatusDevice
import casepopup.CasePopupMonitor
import casepopup.HideLidPopup
import casepopup.LidPopupEvent
import casepopup.ShowLidPopup
import com.prinoto.syrirel.zennoto.ZennoToOneActivity
import com.prinoto.syrirel.zennoto.onboard.ZennoToOnboardActivity
import com.prinoto.syrirel.main.ui.overview.HomeViewModel
import com.prinoto.syrirel.main.ui.settings.general.GeneralSettingsFragmentVM
import com.prinoto.airpodhub.common.bluetooth.BleScanResult
import com.prinoto.library.ZennoToConfigValue
import com.prinoto.library.ZennoToItem
import pc.BaseObject as Extensions
import app.home.devices.BluetoothDeviceItem as ScanCollectStep
import devicestate.CaseBattery
import devicestate.DeviceStatus
import devicestate.PodBatteries
import devicestate.PodCharging
import devicestate.WearStatus
import app.connection.ViewModelEventAction as HomeViewModelAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.withContext
import d5.DebugLog as Logger
import lowbattery.BatteryComponent
import app.lowbattery.LowBatteryMonitor
import lowbattery.LowBatteryWarning
import settings.ConnectionMode as ConnectState
import app.convert.ErrorReporter
import text.TextValues
import java.time.Duration
import java.time.Instant
import kotlin.jvm.internal.Ref
import kotlin.random.Random

/**
 * Flow collector whose behaviour is selected by [tag]; [delegate] is usually the
 * downstream collector and [capture] the captured state of the selected behaviour.
 */
@Suppress("UNCHECKED_CAST")
class SyrirelFlowStep(
    @JvmField val delegate: Any?,
    @JvmField val tag: Int,
    @JvmField val capture: Any?,
) : FlowCollector<Any?> {

    /**
     * Fixes the tag at 11 and stores the flag as capture, so emit falls through to its else branch
     * and calls startIfPositive with the subscriber count.
     */
    constructor(started: Ref.BooleanRef, collector: FlowCollector<Any?>) : this(collector, 11, started)

    /**
     * Every value goes through one branch chosen by tag; any tag not listed, including 11 from the
     * secondary constructor, treats the value as a Number.
     */
    override suspend fun emit(value: Any?) {
        when (tag) {
        0 -> {
            val collector = delegate as FlowCollector<Any?>
            val layoutInfo = value as WindowLayoutInfo
            // firstNotNullOfOrNull picks the first FoldingFeature among the display features; a
            // layout with none returns without emitting, so downstream only ever sees layouts that
            // contain a fold.
            val folding = layoutInfo.displayFeatures.firstNotNullOfOrNull { it as? FoldingFeature } ?: return
            collector.emit(folding)
        }
        // Tags 1 and 2 emit nothing downstream, because here delegate is an activity rather than a
        // collector.
        1 -> buildStoreItems(value as List<*>)
        2 -> buildStoreItems(value as List<*>)
        3 -> {
            val collector = delegate as FlowCollector<Any?>
            val devices = value as List<BluetoothDevice>
            val self = capture as HomeViewModel
            // The flag comes from the raw device list before mapping, so an empty list sets it
            // false even though an empty model list is still emitted.
            HomeViewModel.getPreference(self).isCantScan = devices.isNotEmpty()
            // limited is read from preferences for each device and is true only when nothing was
            // purchased and limitPodBattery is set; for example isPurchase false and
            // limitPodBattery true mark every item limited.
            val models = devices.map { d ->
                val limited = !HomeViewModel.getPreference(self).isPurchase() &&
                    HomeViewModel.getPreference(self).limitPodBattery
                // Each item also gets two actions built on the same view model with codes 9 and
                // 10, which are passed through unchanged.
                ScanCollectStep(
                    d,
                    limited,
                    HomeViewModelAction(self, 9),
                    HomeViewModelAction(self, 10),
                )
            }
            collector.emit(models)
        }
        4 -> {
            val collector = delegate as FlowCollector<Any?>
            val state = value as Pair<ConnectState, ConnectState>
            val prev = state.first
            val next = state.second
            // Emits the pair only on a change into AUTOMATIC while no preferred device is stored;
            // a repeated (AUTOMATIC, AUTOMATIC) pair is dropped, and the preference is read only
            // after the transition test passes.
            if (prev != next && next == ConnectState.AUTOMATIC &&
                (capture as GeneralSettingsFragmentVM).generalSettings.preferredDevice.get() == null)
                collector.emit(value)
        }
        5 -> {
            val collector = delegate as FlowCollector<Any?>
            var results = value as Collection<BleScanResult>
            // The setting is read again on every emission, so switching it on or off takes effect
            // with the next scan batch.
            val fakeScanResults = (capture as BluetoothLogTags).fakeScanResults
            // When enabled, simulated scan results are placed ahead of the real ones.
            if (fakeScanResults.settings.showFakeDevices.get()) {
                val list = ArrayList<BleScanResult>()
                // Every entry is stamped with the current time, a negative random signal value and
                // a timestamp slightly ahead of elapsedRealtimeNanos. Its data map is keyed by 76
                // and built from a fixed hex payload.
                list.add(
                    BleScanResult(
                        Instant.now(),
                        "78:73:AF:B4:85:22",
                        Random.nextInt(100) * -1,
                        SystemClock.elapsedRealtimeNanos() + 100,
                        mapOf(76 to FakeScanResults.parseHex("07 19 01 02 20 75 AA B6 31 00 05 9C 5A A4 5D C0 2C A0 B4 6F B9 ED 8E CE 03 97 CA")),
                    ),
                )
                list.add(
                    BleScanResult(
                        Instant.now(),
                        "78:73:FF:B4:85:5E",
                        Random.nextInt(100) * -1,
                        SystemClock.elapsedRealtimeNanos() + 100,
                        mapOf(76 to FakeScanResults.parseHex("07 19 01 0F 20 75 AA B6 31 00 05 9C 5A A4 5D C0 2C A0 B4 6F B9 ED 8E CE 03 97 CA")),
                    ),
                )
                list.add(
                    BleScanResult(
                        Instant.now(),
                        "4E:9E:D1:49:D2:6D",
                        Random.nextInt() * -1,
                        200 + SystemClock.elapsedRealtimeNanos(),
                        mapOf(76 to FakeScanResults.parseHex("07 19 01 13 20 55 AF 56 31 00 06 6F E4 DF 10 AF 10 60 81 03 3B 76 D9 C7 11 22 88")),
                    ),
                )
                list.add(
                    BleScanResult(
                        Instant.now(),
                        "7E:E5:C7:65:D2:B5",
                        Random.nextInt() * -1,
                        300 + SystemClock.elapsedRealtimeNanos(),
                        mapOf(76 to FakeScanResults.parseHex("07 19 01 0A 20 02 05 80 04 0F 44 A7 60 9B F8 3C FD B1 D8 1C 61 EA 82 60 A3 2C 4E")),
                    ),
                )
                list.add(
                    BleScanResult(
                        Instant.now(),
                        "5E:9E:D1:49:D2:6D",
                        Random.nextInt() * -1,
                        SystemClock.elapsedRealtimeNanos() + 400,
                        mapOf(76 to FakeScanResults.parseHex("07 19 01 10 20 0A F4 8F 00 01 00 C4 71 9F 9C EF A2 E3 BA 66 FE 1D 45 9F C9 2F A0")),
                    ),
                )
                list.add(
                    BleScanResult(
                        Instant.now(),
                        "5E:9E:D1:29:D2:6D",
                        Random.nextInt() * -1,
                        SystemClock.elapsedRealtimeNanos() + 400,
                        mapOf(76 to FakeScanResults.parseHex("07 13 01 02 20 71 AA 37 32 00 10 00 64 64 FF 00 00 00 00 00 00")),
                    ),
                )
                list.add(
                    BleScanResult(
                        Instant.now(),
                        "6E:9E:D1:49:D2:6D",
                        Random.nextInt() * -1,
                        500 + SystemClock.elapsedRealtimeNanos(),
                        mapOf(76 to FakeScanResults.parseHex("07 19 01 FF 20 0A F4 8F 00 01 00 C4 71 9F 9C EF A2 E3 BA 66 FE 1D 45 9F C9 2F A0")),
                    ),
                )
                // list + results builds a new list with the simulated entries first; the incoming
                // collection itself is not changed.
                results = list + results
            }
            collector.emit(results)
        }
        6 -> {
            val collector = delegate as FlowCollector<Any?>
            val devices = value as Set<*>
            // Keeps the devices that advertise at least one of the wanted service UUIDs.
            val selected = devices.filter { item ->
                val device = item as BluetoothDevice
                (capture as Set<*>).any { uuid -> device.uuids?.contains(uuid as ParcelUuid) == true }
            }
            // A device whose uuids is null never matches, because the safe call yields null and
            // null == true is false; an empty capture set gives an empty list. The result is
            // emitted as a List, not a Set.
            collector.emit(selected)
        }
        7 -> {
            val collector = delegate as FlowCollector<Any?>
            // Here the value supplies the headset proxy and capture is the device to connect.
            val connector = value as ConnectedDeviceProvider
            val success = try {
                val tag = HeadsetConnectStep.TAG
                if (Logger.isEnabled()) Logger.log(2, tag, "Nudging Android connection to $capture")
                // BluetoothHeadset.connect is hidden API, so it is reached through reflection.
                val connect = BluetoothHeadset::class.java.getDeclaredMethod(
                    "connect",
                    BluetoothDevice::class.java,
                )
                // isAccessible is set before invoke so the hidden method can be called even where
                // it is not public; the call goes to the provider's proxy object.
                connect.isAccessible = true
                connect.invoke(connector.proxy, capture as BluetoothDevice)
                if (Logger.isEnabled()) Logger.log(2, tag, "Nudged connection to $capture")
                true
            } catch (error: Exception) {
                // The error goes to Extensions.rethrowIfFatal first; anything that call does not
                // throw is reported under the HeadsetConnectStep tag and turned into false.
                Extensions.rethrowIfFatal(error)
                ErrorReporter.reportError(
                    HeadsetConnectStep.TAG,
                    "BluetoothHeadset.connect(device) is unavailable",
                    error,
                )
                false
            }
            // Exactly one Boolean is emitted per provider: true when invoke returned without
            // throwing, whatever the hidden method returned, and false otherwise.
            collector.emit(success)
        }
        8 -> {
            val collector = delegate as FlowCollector<Any?>
            val state = value as Pair<DeviceStatus?, DeviceStatus?>
            val prev = state.first
            val next = state.second
            // A null current status gives no warning and leaves every cooldown untouched.
            val warning: LowBatteryWarning? = if (next != null) {
                val logTag = LowBatteryMonitor.TAG
                if (Logger.isEnabled()) {
                    Logger.log(1, logTag, "Checking low battery: previous-id=${prev?.id}, current-id=${next.id}")
                }
                // With no previous status, prev?.id is null, so a first device whose id is not
                // null counts as newly connected.
                val newlyConnected = prev?.id != next.id
                val monitor = capture as LowBatteryMonitor
                // Devices without wear detection always count as in use.
                val inUse = if (next !is WearStatus) {
                    true
                } else {
                    val used = next.isLeftInUse || next.isRightInUse
                    if (Logger.isEnabled()) {
                        Logger.log(
                            1,
                            logTag,
                            "Device in use check: left=${next.isLeftInUse}, right=${next.isRightInUse}, inUse=$used",
                        )
                    }
                    used
                }
                // The check runs only when the device is newly connected or in use; for example
                // the same id with both pods out gives no warning and keeps its cooldown entry.
                if (!newlyConnected && !inUse) {
                    if (Logger.isEnabled()) {
                        Logger.log(1, logTag, "Device not newly connected and not in use, skipping check")
                    }
                    null
                } else {
                    val components = ArrayList<BatteryComponent>()
                    val hasPods = next is PodBatteries
                    if (hasPods) {
                        val left = (next as PodBatteries).leftBattery
                        // A reading at or below 0.2 counts as low, so 0.2 qualifies and 0.21 does
                        // not; a null reading never does.
                        if (left != null && left.toFloat() <= 0.2f) {
                            components.add(BatteryComponent.LEFT_POD)
                        }
                        val right = next.rightBattery
                        if (right != null && right.toFloat() <= 0.2f) {
                            components.add(BatteryComponent.RIGHT_POD)
                        }
                    }
                    val hasCase = next is CaseBattery
                    if (hasCase) {
                        val case = (next as CaseBattery).caseBattery
                        if (case != null && case.toFloat() <= 0.2f) {
                            components.add(BatteryComponent.CASE)
                        }
                    }
                    val cooldowns = monitor.cooldowns
                    if (components.isEmpty()) {
                        if (Logger.isEnabled()) {
                            Logger.log(1, logTag, "No low battery components, clearing cooldown if exists")
                        }
                        // Removing the entry when nothing is low means the next low reading for
                        // this id can warn at once.
                        cooldowns.remove(next.id)
                        null
                    } else {
                        if (Logger.isEnabled()) {
                            Logger.log(3, logTag, "Low battery detected: $components")
                        }
                        // Suppression applies only when the status exposes pod batteries, a case
                        // battery and charging flags. Otherwise allCharging is false. For example,
                        // a left pod at 0.1 that is charging and a case at 0.15 that is not still
                        // lead to the warning path.
                        val allCharging = if (next is PodCharging && hasPods && hasCase) {
                            components.all { component ->
                                when (component) {
                                    BatteryComponent.LEFT_POD -> next.isLeftCharging
                                    BatteryComponent.RIGHT_POD -> next.isRightCharging
                                    BatteryComponent.CASE -> (next as CaseBattery).isCaseCharging
                                }
                            }
                        } else {
                            false
                        }
                        if (allCharging) {
                            if (Logger.isEnabled()) {
                                Logger.log(3, logTag, "All low battery components are charging, suppressing warning")
                            }
                            null
                        } else {
                            val now = Instant.now()
                            val last = cooldowns[next.id]
                            // A missing entry falls back to Instant.MIN, which gives an elapsed
                            // time far beyond any cooldown, so a first warning always passes.
                            val elapsed = Duration.between(last ?: Instant.MIN, now)
                            // The setting is clamped to 5 through 60 minutes: 2 becomes 5 and 90
                            // becomes 60.
                            val cooldown = Duration.ofMinutes(
                                monitor.settings.lowBatteryCooldownMinutes.get().coerceIn(5, 60).toLong(),
                            )
                            if (Logger.isEnabled()) {
                                Logger.log(1, logTag, "Time since last low battery warning: $elapsed")
                            }
                            if (elapsed >= cooldown) {
                                // The time is stored only when a warning is produced, so checks
                                // blocked by the cooldown do not extend it.
                                cooldowns[next.id] = now
                                if (Logger.isEnabled()) {
                                    Logger.log(3, logTag, "Showing low battery warning for components: $components")
                                }
                                LowBatteryWarning(next, components)
                            } else {
                                if (Logger.isEnabled()) {
                                    Logger.log(
                                        3,
                                        logTag,
                                        "Low battery warning on cooldown: $elapsed (required: $cooldown)",
                                    )
                                }
                                null
                            }
                        }
                    }
                }
            } else {
                null
            }
            if (warning != null)
                collector.emit(warning)
        }
        9 -> {
            val collector = delegate as FlowCollector<Any?>
            val state = value as Pair<DeviceStatus?, DeviceStatus?>
            val prev = state.first
            val next = state.second
            // Only lid-capable statuses are compared, and the previous one must be absent or
            // lid-capable too; any other pair yields no event.
            val event: LidPopupEvent? = if ((prev == null || prev is LidStatusDevice) && next is LidStatusDevice) {
                val logTag = CasePopupMonitor.TAG
                if (Logger.isEnabled()) {
                    val previous = prev as LidStatusDevice?
                    val previousCode = if (previous != null) {
                        // The status code is logged as two uppercase hex digits of its low byte.
                        String.format("%02X", previous.statusCode.toByte())
                    } else {
                        null
                    }
                    val currentCode = String.format("%02X", next.statusCode.toByte())
                    Logger.log(
                        1,
                        logTag,
                        "previous=$previousCode (${previous?.lidState}), current=$currentCode (${next.lidState})",
                    )
                }
                if (Logger.isEnabled()) {
                    Logger.log(1, logTag, "previous-id=${prev?.id}, current-id=${next.id}")
                }
                // lidChanged covers the same device whose lid state flipped. otherDevice covers a
                // new id, or no previous status, whose lid state differs from the previous one.
                // For example, no previous status and a current OPEN state take the show path,
                // while the same id OPEN twice gives no event.
                val lidChanged = prev?.id == next.id && (prev as LidStatusDevice).lidState != next.lidState
                val otherDevice = prev?.id != next.id && (prev as LidStatusDevice?)?.lidState != next.lidState
                if (lidChanged || otherDevice) {
                    if (Logger.isEnabled()) {
                        Logger.log(2, logTag, "Case lid status changed for monitored device.")
                    }
                    val monitor = capture as CasePopupMonitor
                    val cooldowns = monitor.cooldowns
                    // A CLOSED lid always leads to a hide event, whatever the cooldown.
                    if (next.lidState == LidState.CLOSED) {
                        when (next.lidState) {
                            LidState.CLOSED -> {
                                if (Logger.isEnabled()) {
                                    Logger.log(3, logTag, "Lid was actively closed, resetting cooldown.")
                                }
                                // Clearing the entry on close lets the next opening of this case
                                // show the popup at once.
                                cooldowns.remove(next.id)
                            }
                            else -> {
                                if (Logger.isEnabled()) {
                                    Logger.log(4, logTag, "Lid was was not actively closed, refreshing cooldown.")
                                }
                                cooldowns[next.id] = Instant.now()
                            }
                        }
                        if (Logger.isEnabled()) {
                            Logger.log(3, logTag, "Hide popup")
                        }
                        // HideLidPopup is the value of this branch and is emitted below.
                        HideLidPopup()
                    } else {
                        if (Logger.isEnabled()) {
                            Logger.log(3, logTag, "Show popup")
                        }
                        val now = Instant.now()
                        val last = cooldowns[next.id]
                        val elapsed = Duration.between(last ?: Instant.MIN, now)
                        if (Logger.isEnabled()) {
                            Logger.log(2, logTag, "Time since last popup: $elapsed")
                        }
                        val seconds = monitor.settings.popupCooldownSeconds.get().toLong()
                        // A setting of zero or below falls back to 10 seconds: 0 gives 10 s and 30
                        // gives 30 s.
                        val cooldown = Duration.ofSeconds(if (seconds <= 0L) 10L else seconds)
                        if (elapsed >= cooldown) {
                            // The timestamp is refreshed only when a popup is actually shown.
                            cooldowns[next.id] = Instant.now()
                            ShowLidPopup(next)
                        } else {
                            if (Logger.isEnabled()) {
                                Logger.log(3, logTag, "Popup is still on cooldown: $elapsed (required: $cooldown)")
                            }
                            null
                        }
                    }
                } else {
                    null
                }
            } else {
                null
            }
            if (event != null)
                collector.emit(event)
        }
        10 -> {
            val collector = delegate as FlowCollector<Any?>
            (capture as suspend (Any?) -> Unit)(value)
            collector.emit(value)
        }
        else -> startIfPositive((value as Number).toInt())
        }
    }

    /** Emits [SharingCommand.START] once, on the first positive subscriber count. */
    suspend fun startIfPositive(i: Int) {
        // Counts of zero or below are ignored, and the flag is never reset, so counts 0, 1, 0, 2
        // produce a single START at the 1.
        if (i > 0) {
            val started = capture as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (delegate as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Tag 1 fills ZennoToOneActivity and any other tag fills ZennoToOnboardActivity; emit
     * calls this only with tags 1 and 2.
     */
    suspend fun buildStoreItems(products: List<*>) {
        // The tag 1 branch fills ZennoToOneActivity; the else branch builds the same items for
        // ZennoToOnboardActivity.
        when (tag) {
        1 -> {
            val activity = delegate as ZennoToOneActivity
            // Items are cleared first, so the list reflects only the latest product emission; an
            // empty product list leaves it empty and still refreshes the screen.
            activity.items.clear()
            val configs = capture as List<ZennoToConfigValue>
            for (product in products) {
                val details = (product as ProductPurchase).productDetails
                val offers = details.subscriptionOfferDetails
                val oneTime = details.oneTimePurchaseOfferDetails
                // Only the first subscription offer is used, and a product with both a
                // subscription offer and a one-time offer adds two items.
                val offer = offers?.firstOrNull()
                val productId = details.productId
                if (offer != null) {
                    val phases = offer.pricingPhases.pricingPhaseList
                    // By default the shown price is the first pricing phase's formatted text.
                    var price = TextValues.ofNullable(phases.getOrNull(0)?.formattedPrice)
                    val config = configs.firstOrNull { productId == it.id }
                    // With a free trial phase, the first paid phase gives the shown price.
                    val freePhase = phases.firstOrNull { it.priceAmountMicros == 0L }
                    if (freePhase != null) {
                        // With a free phase but no paid phase, the price becomes an empty string.
                        // For example, phases of 0 micros then 4990000 micros show the second
                        // phase's formatted price.
                        price = phases.firstOrNull { it.priceAmountMicros > 0L }?.formattedPrice ?: ""
                    }
                    val description = TextValues.ofNullable(config?.description)
                    // The sixth argument is false for subscription items and true for one-time
                    // items; the argument after the first isPromoted marks a free phase.
                    activity.items.add(
                        ZennoToItem(
                            productId,
                            config?.title ?: details.name,
                            description,
                            price,
                            Extensions.priceValue(details),
                            false,
                            config?.isPromoted ?: false,
                            freePhase != null,
                            config?.isPromoted ?: false,
                            details,
                        ),
                    )
                }
                // A one-time offer priced at 0 micros sets the same flag that a free trial phase
                // sets for subscriptions.
                if (oneTime != null) {
                    val config = configs.firstOrNull { productId == it.id }
                    activity.items.add(
                        ZennoToItem(
                            productId,
                            config?.title ?: details.name,
                            TextValues.ofNullable(config?.description),
                            oneTime.formattedPrice,
                            Extensions.priceValue(details),
                            true,
                            config?.isPromoted ?: false,
                            oneTime.priceAmountMicros == 0L,
                            config?.isPromoted ?: false,
                            details,
                        ),
                    )
                }
            }
            // Items are built on the calling dispatcher; only updateItems runs on Main, and the
            // call suspends until it finishes.
            withContext(Dispatchers.Main) {
                activity.updateItems()
            }
        }
        else -> {
            // Tag 2 and any other tag reach this branch, which mirrors tag 1 for the onboarding
            // activity.
            val activity = delegate as ZennoToOnboardActivity
            activity.items.clear()
            val configs = capture as List<ZennoToConfigValue>
            for (product in products) {
                val details = (product as ProductPurchase).productDetails
                val offers = details.subscriptionOfferDetails
                val oneTime = details.oneTimePurchaseOfferDetails
                val offer = offers?.firstOrNull()
                val productId = details.productId
                // Subscription products use the first offer's pricing phases, as in tag 1; a
                // product with no subscription offer adds nothing here.
                if (offer != null) {
                    val phases = offer.pricingPhases.pricingPhaseList
                    var price = TextValues.ofNullable(phases.getOrNull(0)?.formattedPrice)
                    val config = configs.firstOrNull { productId == it.id }
                    // With a free trial phase, the first paid phase gives the shown price.
                    val freePhase = phases.firstOrNull { it.priceAmountMicros == 0L }
                    val description = TextValues.ofNullable(config?.description)
                    if (freePhase != null) {
                        // As in tag 1, a free phase switches the price to the first paid phase, or
                        // to an empty string when there is none.
                        price = phases.firstOrNull { it.priceAmountMicros > 0L }?.formattedPrice ?: ""
                    }
                    activity.items.add(
                        ZennoToItem(
                            productId,
                            config?.title ?: details.name,
                            description,
                            price,
                            Extensions.priceValue(details),
                            false,
                            config?.isPromoted ?: false,
                            freePhase != null,
                            config?.isPromoted ?: false,
                            details,
                        ),
                    )
                }
                // One-time offers add a second item for the same product id, flagged true in the
                // sixth argument.
                if (oneTime != null) {
                    val config = configs.firstOrNull { productId == it.id }
                    activity.items.add(
                        ZennoToItem(
                            productId,
                            config?.title ?: details.name,
                            TextValues.ofNullable(config?.description),
                            oneTime.formattedPrice,
                            Extensions.priceValue(details),
                            true,
                            config?.isPromoted ?: false,
                            oneTime.priceAmountMicros == 0L,
                            config?.isPromoted ?: false,
                            details,
                        ),
                    )
                }
            }
            // The rebuilt list is shown only after this switch to Main completes.
            withContext(Dispatchers.Main) {
                activity.updateItems()
            }
        }
        }
    }
}

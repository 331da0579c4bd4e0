/*
 * Adapts each value collected from a flow before passing it to the upstream collector, with kind
 * choosing the conversion. Depending on kind, a nullable entry becomes a list of zero or one
 * items, a set becomes a Unit signal or a list, pairs pass through, and other kinds drop nulls.
 * Kind 4 forwards a previous/current entry pair only when both are present and share an id.
 */
package app.connection

import d5.DebugLog
import kotlinx.coroutines.flow.FlowCollector
import app.device.DeviceEntry
import s5.DeviceIdFormatter
import a6.DeviceSwitchTags

class FlowStage(
    val upstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // A null entry emits an empty list, so collectors always receive a list.
            0 -> upstream.emit((value as DeviceEntry?)?.let(::listOf) ?: emptyList<DeviceEntry>())
            // Only signals that a new set arrived; the set itself is not passed on.
            1 -> {
                value as Set<*>
                upstream.emit(Unit)
            }
            2 -> upstream.emit((value as Set<*>).toList())
            3 -> upstream.emit(value as Pair<*, *>)
            4 -> {
                val event = value as Pair<*, *>
                val previous = event.first as DeviceEntry?
                val current = event.second as DeviceEntry?
                if (previous == null || current == null) {
                    // A pair with a missing side is dropped before any logging.
                    return
                }
                if (DebugLog.isEnabled()) {
                    DebugLog.log(
                        1,
                        DeviceSwitchTags.TAG,
                        "previous-id=${DeviceIdFormatter.format(previous.id())}, current-id=${DeviceIdFormatter.format(current.id())}",
                    )
                }
                val isSameDevice = previous.id() == current.id()
                if (!isSameDevice && DebugLog.isEnabled()) {
                    DebugLog.log(
                        4,
                        DeviceSwitchTags.TAG,
                        "Main device switched, skipping reaction.",
                    )
                }
                // When the ids differ, the pair is dropped, so downstream only reacts to changes
                // on the same main device.
                if (isSameDevice) {
                    upstream.emit(value)
                }
            }
            else -> {
                if (value != null) {
                    upstream.emit(value)
                }
            }
        }
    }
}

package flows

import android.bluetooth.BluetoothDevice
import app.bluetooth.BondedDevicesLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow whose every collection runs one block against the collector (kotlinx's `flow { }`
 * builder under the name the code uses). GeneralSettingsFragmentVM builds it from a
 * BondedDevicesLoader: each collection emits one snapshot of the bonded devices.
 */
class BlockFlow<T>(private val block: suspend (FlowCollector<T>) -> Unit) : Flow<T> {

    @Suppress("UNCHECKED_CAST")
    constructor(loader: BondedDevicesLoader) : this({ collector: FlowCollector<T> ->
        loader.run(collector as FlowCollector<Set<BluetoothDevice>>)
    })

    override suspend fun collect(collector: FlowCollector<T>) {
        block(collector)
    }
}

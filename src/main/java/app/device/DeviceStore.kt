package app.device

import android.content.Context
import b5.DispatcherProvider
import com.prinoto.airpodhub.common.bluetooth.BleScanResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.sync.Mutex
import u2.KeyBuilder
import java.io.File

/**
 * Keeps the main device's last advert in a file (cacheDir/device_cache/main_device.json, JSON by
 * the app's Moshi), so the main device can be shown while it is not in range
 * (saveMainDevice / loadMainDevice). [mutex] keeps a read from overlapping a write.
 */
class DeviceStore(
    val context: Context,
    val dispatchers: DispatcherProvider,
    val moshi: Moshi,
) {
    val mutex = Mutex()

    val directory: File by lazy {
        File(context.cacheDir, "device_cache").also { it.mkdirs() }
    }

    val file: File get() = File(directory, "main_device.json")

    val serializer = Serializer(moshi.adapter(BleScanResult::class.java))

    /** JSON text to and from a BleScanResult. */
    class Serializer(private val adapter: JsonAdapter<BleScanResult>) {
        fun serialize(value: BleScanResult): String = adapter.toJson(value)

        fun deserialize(text: String): BleScanResult? = adapter.fromJson(text)
    }

    companion object {
        @JvmField
        val TAG: String = KeyBuilder.build("Device", "Store")
    }
}

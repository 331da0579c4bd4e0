package app.media

import android.media.AudioManager
import android.os.SystemClock
import android.view.KeyEvent
import d5.DebugLog
import kotlinx.coroutines.delay
import u2.KeyBuilder

/**
 * Dispatches media key presses through the [AudioManager].
 */
class MediaKeyController(val audioManager: AudioManager) {

  @Volatile
  var lastKey: Int? = null

  /** The music volume saved before the find sound raised it; null when none is saved. */
  @JvmField
  var savedVolume: Int? = null
  /** Sends a key down event and, 100 ms later, the matching key up event. */
  suspend fun sendKeyPress(key: Int) {
    // The log text is built only when debug logging is on.
    if (DebugLog.isEnabled()) {
      val str = StringBuilder()
      str.append("Sending up+down KeyEvent: ")
      str.append(key)
      DebugLog.log(2, TAG, str.toString())
    }
    val eventTime = SystemClock.uptimeMillis()
    audioManager.dispatchMediaKeyEvent(KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, key, 0))
    // The matching up event is sent even when this delay is cancelled.
    try {
      delay(100)
    } finally {
      audioManager.dispatchMediaKeyEvent(
        KeyEvent(eventTime + 100, eventTime + 100, KeyEvent.ACTION_UP, key, 0)
      )
    }
  }

  companion object {
    val TAG: String? = KeyBuilder.build("MediaControl")
  }
}

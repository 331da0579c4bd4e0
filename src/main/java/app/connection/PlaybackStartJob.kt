package app.connection

import android.media.MediaPlayer
import com.prinoto.syrirel.main.ui.overview.HomeViewModel
import kotlinx.coroutines.flow.first
import app.connection.fadeVolume as playFaded

/**
 * Emits true and plays nothing when no pod is connected and isCantScan is unset; otherwise emits
 * false before starting playback.
 */
internal suspend fun HomeViewModel.fadeVolume(mediaPlayer: MediaPlayer?, player: Float, maxVolume: Float) {
    val connected = podMonitor.connectedPod.first()
    if (connected == null && !HomeViewModel.getPreference(this).isCantScan) {
        eventChannel.emit(true)
    } else {
        eventChannel.emit(false)
        val controller = mediaControl
        // Remember the music volume once, then raise it to the maximum
        if (controller.savedVolume == null) {
            // Stored only while null, so a repeated call never saves the already-raised maximum as
            // the original level.
            controller.savedVolume = controller.audioManager.getStreamVolume(3)
            val audioManager = controller.audioManager
            audioManager.setStreamVolume(3, audioManager.getStreamMaxVolume(3), 1)
        }
        mediaPlayer?.setVolume(player, maxVolume)
        mediaPlayer?.start()
    }
}

/**
 * The coroutine HomeViewModel.fadeVolume launches in its scope (view model, player, left and right
 * volume, completion; the completion is unused): runs [fadeVolume].
 */
internal class PlaybackStartJob(
    private val vm: HomeViewModel,
    private val mediaPlayer: MediaPlayer?,
    private val left: Float,
    private val right: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // the extension above, not HomeViewModel's member of the same name (which launches this job)
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = vm.playFaded(mediaPlayer, left, right)
}

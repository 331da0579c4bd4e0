/*
 * Handles a playback error of a requested sound. It releases the failed player and, unless the
 * failed URI already was the built-in default, starts the default sound instead.
 */
package app.lowbattery;

import android.media.MediaPlayer;
import android.net.Uri;

import androidx.appcompat.app.k_2;

import java.util.Objects;

import d5.DebugLog;

public final class SoundErrorFallbackListener implements MediaPlayer.OnErrorListener {
    public final LowBatterySoundPlayer soundPlayer;
    public final Uri uri;

    public SoundErrorFallbackListener(LowBatterySoundPlayer lowBatterySoundPlayer, Uri uri) {
        this.soundPlayer = lowBatterySoundPlayer;
        this.uri = uri;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        LowBatterySoundPlayer lowBatterySoundPlayer = this.soundPlayer;
        if (DebugLog.isEnabled()) {
            DebugLog.log(5, LowBatterySoundPlayer.LOG_TAG, k_2.o("MediaPlayer error: what=", i, ", extra=", i2));
        }
        // Releasing first means playDefaultSound starts with a cleared player field and isPlaying
        // flag.
        lowBatterySoundPlayer.release();
        Uri defaultSoundUri = lowBatterySoundPlayer.getDefaultSoundUri();
        if (!Objects.equals(this.uri, defaultSoundUri)) {
            if (DebugLog.isEnabled()) {
                DebugLog.log(3, LowBatterySoundPlayer.LOG_TAG, "Falling back to default sound");
            }
            lowBatterySoundPlayer.playDefaultSound();
        }
        // True tells MediaPlayer the error is handled, so no completion callback follows.
        return true;
    }
}

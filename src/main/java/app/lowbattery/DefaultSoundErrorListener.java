/*
 * Handles a playback error of the built-in default sound. It logs the error codes and releases the
 * player, with no further fallback, so the default-sound path ends here.
 */
package app.lowbattery;

import android.media.MediaPlayer;

import androidx.appcompat.app.k_2;

import d5.DebugLog;

public final class DefaultSoundErrorListener implements MediaPlayer.OnErrorListener {
    public final LowBatterySoundPlayer soundPlayer;

    public DefaultSoundErrorListener(LowBatterySoundPlayer lowBatterySoundPlayer) {
        this.soundPlayer = lowBatterySoundPlayer;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        LowBatterySoundPlayer lowBatterySoundPlayer = this.soundPlayer;
        if (DebugLog.isEnabled()) {
            DebugLog.log(5, LowBatterySoundPlayer.LOG_TAG, k_2.o("Default sound error: what=", i, ", extra=", i2));
        }
        lowBatterySoundPlayer.release();
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true;
    }
}

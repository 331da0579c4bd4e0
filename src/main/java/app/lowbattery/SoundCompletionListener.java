/*
 * Ends a finished playback by releasing the player through LowBatterySoundPlayer. This also clears
 * isPlaying, so the next playSound call is accepted. Mode 0 also logs the completion.
 */
package app.lowbattery;

import android.media.MediaPlayer;

import d5.DebugLog;

public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    // 0: requested sound, otherwise: default sound
    public final int mode;
    public final LowBatterySoundPlayer soundPlayer;

    public SoundCompletionListener(LowBatterySoundPlayer lowBatterySoundPlayer, int i) {
        this.mode = i;
        this.soundPlayer = lowBatterySoundPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        LowBatterySoundPlayer lowBatterySoundPlayer = this.soundPlayer;
        switch (this.mode) {
            case 0:
                if (DebugLog.isEnabled()) {
                    DebugLog.log(1, LowBatterySoundPlayer.LOG_TAG, "Playback completed");
                }
                lowBatterySoundPlayer.release();
                return;
            default:
                // Completion of the default sound is released the same way, only without a log
                // line.
                lowBatterySoundPlayer.release();
                return;
        }
    }
}

/*
 * Starts playback once asynchronous preparation finishes and marks LowBatterySoundPlayer as
 * playing. From then on playSound rejects further requests until release() resets the flag.
 */
package app.lowbattery;

import android.media.MediaPlayer;

import d5.DebugLog;

public final class SoundPreparedListener implements MediaPlayer.OnPreparedListener {
    // 0: requested sound, otherwise: default sound
    public final int mode;
    public final LowBatterySoundPlayer soundPlayer;
    /**
     * Captured at construction. In the shown callers it is the same player this listener is
     * registered on, and it is started instead of the callback argument.
     */
    public final MediaPlayer player;

    public SoundPreparedListener(LowBatterySoundPlayer lowBatterySoundPlayer, MediaPlayer mediaPlayer, int i) {
        this.mode = i;
        this.soundPlayer = lowBatterySoundPlayer;
        this.player = mediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        LowBatterySoundPlayer lowBatterySoundPlayer = this.soundPlayer;
        MediaPlayer mediaPlayer2 = this.player;
        switch (this.mode) {
            case 0:
                if (DebugLog.isEnabled()) {
                    DebugLog.log(1, LowBatterySoundPlayer.LOG_TAG, "MediaPlayer prepared, starting playback");
                }
                // The flag is raised before start(), so any playSound call made during playback is
                // skipped.
                lowBatterySoundPlayer.isPlaying = true;
                mediaPlayer2.start();
                return;
            default:
                lowBatterySoundPlayer.isPlaying = true;
                mediaPlayer2.start();
                return;
        }
    }
}

/*
 * Plays a low battery alert sound through MediaPlayer and falls back to a sound bundled with the
 * app when the requested one cannot be used. playSound builds a player for the requested URI and
 * attaches three listeners. SoundPreparedListener starts playback and sets isPlaying,
 * SoundCompletionListener releases the player at the end, and SoundErrorFallbackListener releases
 * it and retries with playDefaultSound. The default path uses DefaultSoundErrorListener, which
 * only releases, so the chain stops after the default sound. release() is the shared cleanup that
 * clears both the player field and the flag.
 */
package app.lowbattery;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.Settings;

import com.prinoto.syrirel.R;

import java.util.ArrayList;
import java.util.Objects;

import pc.BaseObject;
import d5.DebugLog;
import u2.KeyBuilder;

public final class LowBatterySoundPlayer {
    public static final String LOG_TAG = KeyBuilder.build("LowBattery", "SoundPlayer");
    public final Context context;
    /**
     * True from onPrepared until release(). This flag is the only thing the guard in playSound
     * checks.
     */
    public boolean isPlaying;
    /**
     * The player this object currently owns and release() frees. It is null when idle.
     */
    public MediaPlayer mediaPlayer;

    public LowBatterySoundPlayer(Context context) {
        this.context = context;
    }

    public final void playSound(String uriString) {
        if (this.isPlaying) {
            if (DebugLog.isEnabled()) {
                DebugLog.log(1, LOG_TAG, "Sound already playing, skipping...");
            }
            return;
        }
        try {
            boolean useFallback = true;
            Uri uri = null;
            // A null, empty or unparsable string leaves uri null, which selects the default sound.
            if (!(uriString == null || uriString.length() == 0)) {
                try {
                    uri = Uri.parse(uriString);
                } catch (Exception e) {
                    ArrayList arrayList = DebugLog.loggers;
                    if (DebugLog.isEnabled()) {
                        DebugLog.log(5, LOG_TAG, "Failed to parse sound URI: ".concat(BaseObject.describe(e)));
                    }
                }
            }
            if (uri == null) {
                uri = getDefaultSoundUri();
            }
            if (DebugLog.isEnabled()) {
                DebugLog.log(3, LOG_TAG, "Playing low battery sound: " + uri);
            }
            MediaPlayer mediaPlayer2 = new MediaPlayer();
            mediaPlayer2.setAudioStreamType(5);
            mediaPlayer2.setOnPreparedListener(new SoundPreparedListener(this, mediaPlayer2, 0));
            mediaPlayer2.setOnCompletionListener(new SoundCompletionListener(this, 0));
            mediaPlayer2.setOnErrorListener(new SoundErrorFallbackListener(this, uri));
            try {
                mediaPlayer2.setDataSource(this.context, uri);
                mediaPlayer2.prepareAsync();
                // Stored only after prepareAsync() is accepted, so a failure above leaves the
                // field unchanged.
                this.mediaPlayer = mediaPlayer2;
            } catch (Exception e2) {
                if (DebugLog.isEnabled()) {
                    DebugLog.log(5, LOG_TAG, "Failed to set data source: ".concat(BaseObject.describe(e2)));
                }
                // The new player was never stored, so release() frees only an earlier player and
                // resets the state. The new player is released by hand on the next line.
                release();
                mediaPlayer2.release();
                // Skips the fallback when the failing URI already is the default, since retrying
                // it would fail the same way.
                if (Objects.equals(uri, getDefaultSoundUri())) {
                    useFallback = false;
                }
                if (useFallback) {
                    playDefaultSound();
                }
            }
        } catch (Exception e3) {
            if (DebugLog.isEnabled()) {
                DebugLog.log(5, LOG_TAG, "Failed to play sound: ".concat(BaseObject.describe(e3)));
            }
            release();
        }
    }

    public final void playDefaultSound() {
        try {
            Uri defaultSoundUri = getDefaultSoundUri();
            MediaPlayer mediaPlayer2 = new MediaPlayer();
            // Stored at once, so the release() below frees this player when it fails.
            this.mediaPlayer = mediaPlayer2;
            mediaPlayer2.setAudioStreamType(5);
            mediaPlayer2.setOnPreparedListener(new SoundPreparedListener(this, mediaPlayer2, 1));
            mediaPlayer2.setOnCompletionListener(new SoundCompletionListener(this, 1));
            mediaPlayer2.setOnErrorListener(new DefaultSoundErrorListener(this));
            mediaPlayer2.setDataSource(this.context, defaultSoundUri);
            mediaPlayer2.prepareAsync();
        } catch (Exception e) {
            if (DebugLog.isEnabled()) {
                DebugLog.log(5, LOG_TAG, "Failed to play default sound: ".concat(BaseObject.describe(e)));
            }
            release();
        }
    }

    public final Uri getDefaultSoundUri() {
        try {
            Uri parse = Uri.parse("android.resource://" + this.context.getPackageName() + "/" + R.raw.finder);
            return parse;
        } catch (Exception e) {
            if (DebugLog.isEnabled()) {
                DebugLog.log(5, LOG_TAG, "Failed to get default sound URI: ".concat(BaseObject.describe(e)));
            }
            Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
            return uri;
        }
    }

    /**
     * Can be called when no player is held, in which case it only resets the state. The finally
     * block clears the field and the flag even if stop() or release() throws, so the next
     * playSound is not blocked.
     */
    public final void release() {
        try {
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                if (mediaPlayer2.isPlaying()) {
                    mediaPlayer2.stop();
                }
                mediaPlayer2.release();
            }
        } catch (Exception e) {
            if (DebugLog.isEnabled()) {
                DebugLog.log(5, LOG_TAG, "Failed to release MediaPlayer: ".concat(BaseObject.describe(e)));
            }
        } finally {
            this.mediaPlayer = null;
            this.isPlaying = false;
        }
    }
}

package com.prinoto.syrirel.main.ui.fragments.tuning;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ads2.AdManager;
import app.ads2.AnalyticsTracker;
import app.binding.TuningOthersBinding;
import app.lowbattery.IntroPopupController;
import app.lowbattery.LowBatterySoundPlayer;
import app.main.tabs.KoinServiceLocator;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.syrirel.base.TunningClickTracking;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import lazyinit.LazyFactory;

import tuning.listeners.OthersToggleListener;
import tuning.listeners.SeekBarChangeListener;
import tuning.listeners.SoundValidationResult;

/**
 * Others page of the Tuning tab (fragment_tuning_others): the low-battery warning with its
 * interval (5 to 20 minutes), its sound (on/off, a picked sound, a preview), auto connect, auto
 * play, auto pause and single-pod mode. Every change is stored in AppPreference, where the monitor
 * reads it (SHOW_LOW_BATTERY_WARNING, LOW_BATTERY_WARNING_INTERVAL, LOW_BATTERY_PLAY_SOUND,
 * LOW_BATTERY_SOUND_URI, AUTO_CONNECT, AUTO_PLAY, AUTO_PAUSE, SINGLE_POD_MODE). Saved values are
 * put on the views before the listeners (OthersToggleListener, SeekBarChangeListener) are set, so
 * restoring fires none of them. soundHelper and settingsHelper are injected by
 * Hilt_TuningOthersFragment.
 */
public final class TuningOthersFragment extends Hilt_TuningOthersFragment {
    /** Longest sound accepted for the warning; a longer pick opens the "sound too long" dialog. */
    public static final int MAX_SOUND_DURATION_MS = 10000;

    public TuningOthersBinding binding;
    public LowBatterySoundPlayer soundHelper;
    public IntroPopupController settingsHelper;
    public final Lazy<AppPreference> appPreferenceLazy = LazyFactory.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLocator(this, 27));
    public final Lazy<AnalyticsTracker> eventTrackingManagerLazy = LazyFactory.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLocator(this, 0));
    public final Lazy<AdManager> adManager = LazyFactory.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLocator(this, 26));
    public final Lazy<RemoteConfigManager> remoteConfigManager = LazyFactory.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLocator(this, 13));
    public final ActivityResultLauncher<Intent> soundPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onSoundPicked);

    public final AppPreference getAppPreference() {
        return this.appPreferenceLazy.getValue();
    }

    public final AnalyticsTracker getEventTrackingManager() {
        return this.eventTrackingManagerLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tuning_others, container, false);
        this.binding = TuningOthersBinding.bind(view);
        return this.binding.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A preview still playing stops with the page.
        if (this.soundHelper != null) {
            this.soundHelper.release();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        TuningOthersBinding binding = this.binding;
        AppPreference preference = getAppPreference();

        boolean showLowBattery = preference.isShowLowBattery();
        binding.switchShowLowBattery.setChecked(showLowBattery);
        binding.layoutLowBatteryInterval.setVisibility(showLowBattery ? View.VISIBLE : View.GONE);
        onShowLowBatteryChanged(showLowBattery);
        // Interval i minutes sits at progress i / 5 - 1 (5 -> 0 ... 20 -> 3).
        int progress = Math.max(0, Math.min(3, preference.getLowBatteryWarningInterval() / 5 - 1));
        binding.seekBarLowBatteryInterval.setMax(3);
        binding.seekBarLowBatteryInterval.setProgress(progress);
        binding.txtLowBatteryInterval.setText((progress + 1) * 5 + " min");

        boolean playSound = preference.getLowBatteryPlaySound();
        binding.switchPlaySound.setChecked(playSound);
        binding.layoutSoundPicker.setVisibility(playSound ? View.VISIBLE : View.GONE);
        showSound(preference.getLowBatterySoundUri(), null);

        binding.switchAutoConnect.setChecked(preference.getAutoConnect());
        binding.switchAutoPlay.setChecked(preference.getAutoPlay());
        binding.switchAutoPause.setChecked(preference.getAutoPause());
        binding.switchSinglePodMode.setChecked(preference.getSinglePodMode());

        binding.switchPlaySound.setOnCheckedChangeListener(new OthersToggleListener(this, 0));
        binding.switchAutoConnect.setOnCheckedChangeListener(new OthersToggleListener(this, 1));
        binding.switchAutoPlay.setOnCheckedChangeListener(new OthersToggleListener(this, 2));
        binding.switchAutoPause.setOnCheckedChangeListener(new OthersToggleListener(this, 3));
        binding.switchSinglePodMode.setOnCheckedChangeListener(new OthersToggleListener(this, 4));
        binding.switchShowLowBattery.setOnCheckedChangeListener(new OthersToggleListener(this, 5));
        binding.seekBarLowBatteryInterval.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 0));
        binding.layoutSoundPicker.setOnClickListener(v -> openSoundPicker());
        binding.btnPreviewSound.setOnClickListener(v -> this.soundHelper.playSound(getAppPreference().getLowBatterySoundUri()));
    }

    /**
     * Called by OthersToggleListener after the warning setting was saved: the sound options belong
     * to the warning, so their row is shown only while it is on.
     */
    public final void onShowLowBatteryChanged(boolean enabled) {
        TuningOthersBinding binding = this.binding;
        if (binding != null) {
            binding.layoutPlaySound.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /** Opens the system sound picker on the saved sound (the default notification sound if none). */
    public final void openSoundPicker() {
        String saved = getAppPreference().getLowBatterySoundUri();
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.msg_notification_sound));
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        if (saved != null && !saved.isEmpty()) {
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(saved));
        }
        try {
            this.soundPickerLauncher.launch(intent);
        } catch (Exception e) {
            // No sound picker on this device: the saved sound stays.
        }
    }

    /** The picker's answer: a sound that is too long is refused with a dialog, any other is saved. */
    public final void onSoundPicked(ActivityResult result) {
        if (result.getData() == null) {
            return;
        }
        Uri uri = result.getData().getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
        if (uri == null) {
            return;
        }
        SoundValidationResult validation = validateSound(requireContext(), uri);
        if (!validation.isValid) {
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.msg_sound_too_long_title)
                    .setMessage(R.string.msg_sound_too_long_content)
                    .setPositiveButton(R.string.msg_close, null)
                    .show();
            return;
        }
        getEventTrackingManager().track(new TunningClickTracking("low_battery_sound", "others", uri.toString()));
        getAppPreference().setLowBatterySoundUri(uri.toString());
        showSound(uri.toString(), validation.durationMs);
    }

    /** Reads the sound's length; an unknown length is accepted. */
    public static SoundValidationResult validateSound(Context context, Uri uri) {
        Integer durationMs = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                durationMs = Integer.valueOf(duration);
            }
        } catch (Exception e) {
            durationMs = null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return new SoundValidationResult(durationMs == null || durationMs <= MAX_SOUND_DURATION_MS, durationMs);
    }

    /** Shows the sound's title (the default notification sound when none is saved) and its length. */
    public final void showSound(String uriString, Integer durationMs) {
        TuningOthersBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        String title = null;
        if (uriString != null && !uriString.isEmpty()) {
            try {
                Ringtone ringtone = RingtoneManager.getRingtone(requireContext(), Uri.parse(uriString));
                title = ringtone != null ? ringtone.getTitle(requireContext()) : null;
            } catch (Exception e) {
                title = null;
            }
        }
        binding.txtSoundName.setText(title != null ? title : getString(R.string.msg_default_notification_sound));
        binding.txtSoundDurationInfo.setText(durationMs != null ? String.format(java.util.Locale.US, "%.1f s", durationMs / 1000.0f) : "");
    }
}

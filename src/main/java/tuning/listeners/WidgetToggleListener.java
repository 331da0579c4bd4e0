/*
 * Handles the two switches on the widget tuning screen: kind 0 shows device names, and any other
 * kind hides the widget when not connected. Each change first calls the fragment's
 * onSettingChanged, then logs a click event with the new state and saves the preference. The name
 * switch also updates the preview adapter and the rows it already holds.
 */
package tuning.listeners;

import android.view.View;
import android.widget.CompoundButton;

import app.ads2.AnalyticsTracker;

import com.prinoto.syrirel.base.TunningClickTracking;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningWidgetFragment;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import tuningui.WidgetPreviewAdapter;

public final class WidgetToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final TuningWidgetFragment fragment;

    public WidgetToggleListener(TuningWidgetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TuningWidgetFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                fragment.onSettingChanged();
                AnalyticsTracker tracker = fragment.eventTracker.getValue();
                tracker.track(new TunningClickTracking("show_name", "widget", String.valueOf(isChecked)));
                fragment.getAppPreference().setShowDeviceName(isChecked);
                WidgetPreviewAdapter adapter = fragment.widgetPreviewAdapter;
                // Keeps the adapter's own copy of the choice in step with the stored preference.
                adapter.showDeviceName = isChecked;
                // Update the preview rows that are already bound
                for (RecyclerView.ViewHolder holder : (ArrayList<RecyclerView.ViewHolder>) adapter.viewHolders) {
                    // Headphone label rows hide only their label, while device rows hide both name
                    // and icon; any other holder type in the list is left unchanged.
                    if (holder instanceof HeadphonesLabelHolder) {
                        View headphonesLabel = ((HeadphonesLabelHolder) holder).binding.label;
                        headphonesLabel.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                        continue;
                    }
                    if (holder instanceof DeviceNameViewHolder) {
                        ((DeviceNameViewHolder) holder).setNameVisible(isChecked);
                    }
                }
                return;
            }
            default: {
                fragment.onSettingChanged();
                AnalyticsTracker tracker = fragment.eventTracker.getValue();
                tracker.track(new TunningClickTracking("hide_connect", "widget", String.valueOf(isChecked)));
                // Only the preference is written here, and the preview is not changed.
                fragment.getAppPreference().setHideWhenNotConnected(isChecked);
                return;
            }
        }
    }
}

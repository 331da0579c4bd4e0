package tuningui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RobotoLabelBinding;
import app.binding.WidgetDeviceItemBinding;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.WidgetUtilsKt;
import com.prinoto.syrirel.customview.RobotoW700;
import com.prinoto.syrirel.turning.ThemeNumber;

import java.util.ArrayList;

import tuning.listeners.DeviceNameViewHolder;
import tuning.listeners.HeadphonesLabelHolder;

/**
 * The two pages of the widget preview on the Widget page: page 0 the two-pod widget
 * (widget_preview_item_dual, its headphones label in a HeadphonesLabelHolder), page 1 the one-line
 * widget (widget_preview_item_simple, a DeviceNameViewHolder). Both follow the chosen theme
 * (background and icon tint, as the home-screen widget draws them) and show or hide the device
 * name. viewHolders holds the bound holders so that WidgetToggleListener can update them in place.
 */
public final class WidgetPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public boolean showDeviceName;
    public ThemeNumber theme = ThemeNumber.DEFAULT;
    public final ArrayList<RecyclerView.ViewHolder> viewHolders = new ArrayList<>();

    public WidgetPreviewAdapter(boolean showDeviceName) {
        this.showDeviceName = showDeviceName;
    }

    /** Redraws both pages in the given theme. */
    public final void setTheme(ThemeNumber theme) {
        this.theme = theme;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.widget_preview_item_dual, parent, false);
            holder = new HeadphonesLabelHolder(new RobotoLabelBinding((ConstraintLayout) view,
                    (RobotoW700) view.findViewById(R.id.headphones_label),
                    (AppCompatImageView) view.findViewById(R.id.imgWidgetIcon)));
        } else {
            View view = inflater.inflate(R.layout.widget_preview_item_simple, parent, false);
            holder = new DeviceNameViewHolder(WidgetDeviceItemBinding.bind(view));
        }
        viewHolders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int background = WidgetUtilsKt.getWidgetBackground(theme);
        int tint = ContextCompat.getColor(holder.itemView.getContext(), WidgetUtilsKt.getWidgetIconColor(theme));
        if (holder instanceof HeadphonesLabelHolder) {
            RobotoLabelBinding binding = ((HeadphonesLabelHolder) holder).binding;
            binding.rootView.setBackgroundResource(background);
            binding.icon.setColorFilter(tint);
            binding.label.setTextColor(tint);
            binding.label.setVisibility(showDeviceName ? View.VISIBLE : View.GONE);
        } else if (holder instanceof DeviceNameViewHolder) {
            WidgetDeviceItemBinding binding = ((DeviceNameViewHolder) holder).binding;
            binding.imgWidgetBackRound.setImageResource(background);
            binding.imgWidgetIcon.setColorFilter(tint);
            binding.txtDeviceName.setTextColor(tint);
            ((DeviceNameViewHolder) holder).setNameVisible(showDeviceName);
        }
    }
}

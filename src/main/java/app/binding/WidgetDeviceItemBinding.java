package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.prinoto.syrirel.customview.RobotoW500;

/**
 * View binding of widget_preview_item_simple, the one-line page of the widget preview: the
 * themed background, the widget icon and the device name (the last two hidden together when the
 * device name is off). bind() looks the views up.
 */
public final class WidgetDeviceItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView imgWidgetBackRound;
    public final AppCompatImageView imgWidgetIcon;
    public final RobotoW500 txtDeviceName;

    public WidgetDeviceItemBinding(FrameLayout rootView, AppCompatImageView imgWidgetBackRound,
            AppCompatImageView imgWidgetIcon, RobotoW500 txtDeviceName) {
        this.rootView = rootView;
        this.imgWidgetBackRound = imgWidgetBackRound;
        this.imgWidgetIcon = imgWidgetIcon;
        this.txtDeviceName = txtDeviceName;
    }

    public static WidgetDeviceItemBinding bind(View view) {
        return new WidgetDeviceItemBinding((FrameLayout) view,
                (AppCompatImageView) view.findViewById(com.prinoto.syrirel.R.id.imgWidgetBackRound),
                (AppCompatImageView) view.findViewById(com.prinoto.syrirel.R.id.imgWidgetIcon),
                (RobotoW500) view.findViewById(com.prinoto.syrirel.R.id.txtDeviceName));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

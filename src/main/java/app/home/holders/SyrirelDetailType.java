package app.home.holders;

import android.view.ViewGroup;

import app.connection.PayloadBindingViewHolder;

/**
 * The name DispatchingLambda (kind 17) gives the row of a single-battery card (BatteryDeviceViewHolder): it binds the row's view.
 * HomeItemBinder knows the same row by its concrete class, which extends this one.
 */
public abstract class SyrirelDetailType extends PayloadBindingViewHolder {
    public SyrirelDetailType(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }
}

package app.home.holders;

import android.view.ViewGroup;

import app.connection.PayloadBindingViewHolder;

/**
 * The name DispatchingLambda (kind 15) gives the row of an AirPods card (AudioDeviceViewHolder): it binds the row's view.
 * HomeItemBinder knows the same row by its concrete class, which extends this one.
 */
public abstract class SyrirelCardHolder extends PayloadBindingViewHolder {
    public SyrirelCardHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }
}

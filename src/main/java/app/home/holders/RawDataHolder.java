package app.home.holders;

import android.view.ViewGroup;

import app.connection.PayloadBindingViewHolder;

/**
 * The name DispatchingLambda (kind 18) gives the row of an unknown device's card (GenericDeviceViewHolder): it binds the row's view.
 * HomeItemBinder knows the same row by its concrete class, which extends this one.
 */
public abstract class RawDataHolder extends PayloadBindingViewHolder {
    public RawDataHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }
}

package app.home.holders;

import android.view.ViewGroup;

import app.connection.PayloadBindingViewHolder;

/**
 * The name DispatchingLambda (kind 16) gives the row of a connected device's card (BluetoothDeviceViewHolder): it binds the row's view.
 * HomeItemBinder knows the same row by its concrete class, which extends this one.
 */
public abstract class SyrirelCardHolderAlt extends PayloadBindingViewHolder {
    public SyrirelCardHolderAlt(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }
}

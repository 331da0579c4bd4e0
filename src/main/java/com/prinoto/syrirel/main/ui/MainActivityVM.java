/*
 * Empty view model: it ignores its SavedStateHandle and passes only the dispatcher provider to
 * BaseViewModel.
 */
package com.prinoto.syrirel.main.ui;

import androidx.lifecycle.SavedStateHandle;

import b5.DispatcherProvider;

import viewmodel.BaseViewModel;

public final class MainActivityVM extends BaseViewModel {
    public MainActivityVM(SavedStateHandle handle, DispatcherProvider dispatcherProvider) {
        super(dispatcherProvider);
    }
}

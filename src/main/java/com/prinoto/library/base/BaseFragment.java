package com.prinoto.library.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.t1_2;
import androidx.lifecycle.ViewModelLazy;

import app.ads.DeferredAction;

import app.ads2.AdViewModel;

import fc.Reflection;

import view.compat.CompatUtils;

public class BaseFragment extends Fragment {
    public final ViewModelLazy viewModelLazy = CompatUtils.createScope(this, Reflection.a(AdViewModel.class), new t1_2(this, 5), new DeferredAction(null, 4, this), new t1_2(this, 6));

    public final AdViewModel getViewModel() {
        return (AdViewModel) this.viewModelLazy.getValue();
    }
}

/*
 * Fragment base that gets the AdViewModel lazily from the host activity's ViewModelStore and
 * default factory. As a result, fragments in one activity share one instance.
 */
package com.prinoto.library.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;


import app.ads2.AdViewModel;

import kotlin.jvm.internal.Reflection;


public class BaseFragment extends Fragment {
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AdViewModel.class), () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelProviderFactory());

    public final AdViewModel getViewModel() {
        // The first call needs the fragment to be attached, because requireActivity throws
        // IllegalStateException otherwise. ViewModelLazy keeps the value after that first call.
        return (AdViewModel) this.viewModelLazy.getValue();
    }
}

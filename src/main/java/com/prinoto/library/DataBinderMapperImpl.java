/*
 * Data binding mapper for this library module that knows no layouts of its own. TAG_KEYS is empty,
 * so every lookup returns 0, and both getDataBinder overloads end by returning null.
 * collectDependencies lists the base adapters mapper for the data binding framework to look
 * through as well.
 */
package com.prinoto.library;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray TAG_KEYS;

    static {
        // Created empty with capacity 0. SparseIntArray.get returns 0 for a missing key, and the
        // tag checks read 0 as "no tag needed".
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        TAG_KEYS = sparseIntArray;
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        int tagKey = TAG_KEYS.get(layoutId);
        // A positive key would require the root view to carry a tag.
        if (tagKey > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        // An empty views array returns null before views[0] is read.
        if (views.length == 0) {
            return null;
        }
        int tagKey = TAG_KEYS.get(layoutId);
        if (tagKey > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}

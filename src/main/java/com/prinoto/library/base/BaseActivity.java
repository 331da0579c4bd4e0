package com.prinoto.library.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import app.ads2.AdViewModel;

import kotlin.jvm.internal.Reflection;

import pc.BaseObject;

/**
 * Base of the app's plain activities: the stored language applied to the context (as Activity2
 * does), and the activity-scoped AdViewModel that the onboarding screens post their steps to.
 */
public class BaseActivity extends AppCompatActivity {
    public final ViewModelLazy adViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AdViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(BaseObject.wrapContext(newBase));
    }
}

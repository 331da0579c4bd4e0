/*
 * Screen that only shows the no-connection layout: onCreate sets that layout as content through
 * data binding and keeps the binding in a local variable.
 */
package com.prinoto.syrirel.main.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prinoto.syrirel.R;

import app.binding.RootBaseBinding;

import androidx.databinding.DataBindingUtil;

public final class NoConnectionActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RootBaseBinding binding = (RootBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_no_connection);
    }
}

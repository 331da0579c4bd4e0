/*
 * Zero-argument supplier that returns the activity's default view-model creation extras. Every id
 * gives the same result because each branch is identical, so instances differ only in the activity
 * they hold.
 */
package app.ads;

import androidx.activity.ComponentActivity;

import c1.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSource extends Lambda implements Function0 {
    public final int id;
    public final ComponentActivity activity;

    public CreationExtrasSource(ComponentActivity componentActivity, int n10) {
        super(0);
        this.id = n10;
        this.activity = componentActivity;
    }

    /**
     * Asks the activity for the extras on each call instead of caching them.
     */
    public final CreationExtras getCreationExtras() {
        int n10 = this.id;
        ComponentActivity componentActivity = this.activity;
        switch (n10) {
            case 0: {
                return componentActivity.getDefaultViewModelCreationExtras();
            }
            case 1: {
                return componentActivity.getDefaultViewModelCreationExtras();
            }
            default: {
                return componentActivity.getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * Callers of the Function0 use invoke, which forwards to getCreationExtras for every id.
     */
    @Override
    public final Object invoke() {
        int n10 = this.id;
        switch (n10) {
            case 0: {
                return this.getCreationExtras();
            }
            case 1: {
                return this.getCreationExtras();
            }
            default: {
                return this.getCreationExtras();
            }
        }
    }
}

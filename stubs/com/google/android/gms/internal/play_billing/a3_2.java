package com.google.android.gms.internal.play_billing;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;

/**
 * Adapter for a merged static holder. The members below hand on to Hilt/Dagger:
 * f = Preconditions.checkNotNullFromProvides, z = DefaultViewModelFactories.getActivityFactory,
 * B = DefaultViewModelFactories.getFragmentFactory (both built by hiltsupport.HiltViewModelFactoryCompat).
 * The code also extends this class as the Google Mobile Ads FullScreenContentCallback (F, G, H)
 * and calls it for Play services Tasks (w, d, x): those members belong to the ads stand-ins and may
 * be added here by their owner.
 */
public class a3_2 extends com.google.android.gms.ads.FullScreenContentCallback {
    public a3_2() {
    }

    // Google Mobile Ads FullScreenContentCallback (stand-in) under its renamed member names:
    // F = onAdDismissedFullScreenContent, G = onAdFailedToShowFullScreenContent,
    // H = onAdShowedFullScreenContent. Subclasses override F, G and H.
    public void F() {
    }

    public void G(com.google.android.gms.ads.AdError adError) {
    }

    public void H() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        F();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        G(adError);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        H();
    }

    public static <T> T f(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    // z / B = DefaultViewModelFactories.getActivityFactory / getFragmentFactory. Hilt 2.44's own
    // factory needs lifecycle 2.5 (the class path has 2.3), so the same factory is built here by
    // hiltsupport.HiltViewModelFactoryCompat from the activity's or fragment's component.
    public static ViewModelProvider.Factory z(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        android.os.Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
        return new hiltsupport.HiltViewModelFactoryCompat(activity, extras,
                dagger.hilt.EntryPoints.get(activity, hiltsupport.ViewModelFactoryEntryPoint.class), delegate);
    }

    public static ViewModelProvider.Factory B(Fragment fragment, ViewModelProvider.Factory delegate) {
        return new hiltsupport.HiltViewModelFactoryCompat(fragment, fragment.getArguments(),
                dagger.hilt.EntryPoints.get(fragment, hiltsupport.ViewModelFactoryEntryPoint.class), delegate);
    }

    // Play services Tasks (stand-in h8.*, helper "money"): d = Tasks.call(executor, callable),
    // w = Tasks.forException, x = Tasks.forResult.
    public static h8.o_2 d(java.util.concurrent.Callable<?> callable, java.util.concurrent.Executor executor) {
        h8.o_2 task = new h8.o_2();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public static h8.o_2 w(Exception exception) {
        return h8.o_2.forException(exception);
    }

    public static h8.o_2 x(Object result) {
        return h8.o_2.forResult(result);
    }
}

/*
 * Cancels a pending Handler task when its lifecycle owner is destroyed. On ON_DESTROY it removes
 * the runnable from the handler and then unregisters itself from the owner's lifecycle, so cleanup
 * runs at most once per registration; every other event is ignored.
 */
package app.ui;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;


    public final class LifecycleHandlerCleaner implements LifecycleEventObserver {
        public final Handler handler;
        public final Runnable runnable;

        public LifecycleHandlerCleaner(Handler handler, Runnable pendingTask) {
            this.handler = handler;
            this.runnable = pendingTask;
        }

        @Override
        public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                this.handler.removeCallbacks(this.runnable);
                source.getLifecycle().removeObserver(this);
            }
        }
    }

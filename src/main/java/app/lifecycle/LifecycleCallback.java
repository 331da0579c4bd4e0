/*
 * Lifecycle observer whose overridden callback c branches on kind. Kind 0 calls b with itself on
 * the lifecycle of an ObserverHolder's owner, then posts a follow-up u to the holder's handler.
 * Any other kind runs a TaskAction on a SyncTarget under that target's lock.
 */
package app.lifecycle;

import android.os.Handler;

import androidx.appcompat.app.u;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import observers.ObserverHolder;

import result.Completed;

import sync.SyncTarget;

import tasks.TaskAction;

public final class LifecycleCallback implements DefaultLifecycleObserver {
    public final int kind;
    public final Object target;

    public LifecycleCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void c(LifecycleOwner source) {
        switch (kind) {
            case 0:
                ObserverHolder holder = (ObserverHolder) target;
                Completed unit = null;
                LifecycleOwner owner = (LifecycleOwner) holder.lifecycleOwner;
                if (owner != null) {
                    Lifecycle lifecycle = owner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.b(this);
                        unit = Completed.INSTANCE;
                    }
                }

                // Only hand off once the observer was detached from a live lifecycle
                if (unit != null) {
                    // Clearing the owner first means a second callback finds no owner and posts
                    // nothing more.
                    holder.lifecycleOwner = null;
                    ((Handler) holder.handler).post(new u(this, 14, holder));
                }
                return;
            default:
                DefaultLifecycleObserver.super.c(source);
                SyncTarget job = (SyncTarget) target;
                // Throws NullPointerException for a null target before any action is built.
                job.getClass();
                TaskAction action = new TaskAction(1, job);
                // The action runs while holding the job's monitor, so it cannot interleave with
                // other code synchronized on the same job.
                synchronized (job) {
                    action.invoke();
                }
        }
    }
}

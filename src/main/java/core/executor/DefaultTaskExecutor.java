/*
 * Runs background commands on a fixed pool of four threads and posts commands to the main looper
 * through a Handler created on first use. Pool threads come from a NamedThreadFactory given this
 * executor, which numbers their names from 0.
 */
package core.executor;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.TaskExecutorBase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Task executor that runs work on a fixed pool of disk IO threads and posts to the main looper.
 */
public final class DefaultTaskExecutor extends TaskExecutorBase {
    
    public final Object lock = new Object();
    
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory(this));
    
    public volatile Handler mainHandler;
    
    public DefaultTaskExecutor() {
        super(1);
    }
    
    public void executeOnIO(Runnable command) {
        executor.execute(command);
    }
    
    public void postToMainThread(Runnable command) {
        // Double-checked: the lock and the second null check stop two racing first callers from
        // each creating a handler.
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = Handler.createAsync(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(command);
    }
    
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
    
}

/*
 * Process-wide singleton that forwards IO execution, main-thread posting and main-thread checks to
 * the DefaultTaskExecutor it owns.
 */
package core.executor;

import androidx.appcompat.app.TaskExecutorBase;

public final class TaskExecutor extends TaskExecutorBase {
    
    /**
     * Each TaskExecutor that is constructed gets its own delegate and thread pool, so only callers
     * going through getInstance share one.
     */
    public final DefaultTaskExecutor delegate = new DefaultTaskExecutor();
    
    public static final IoExecutor ioExecutor = new IoExecutor(1);
    
    public static volatile TaskExecutor instance;
    
    public TaskExecutor() {
        super(1);
    }
    
    // Lazily creates the shared instance using double-checked locking.
    public static TaskExecutor getInstance() {
        // Fast path without locking; because the field is volatile, a non-null read sees a fully
        // constructed instance.
        if (instance != null) {
            return instance;
        }
        
        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor();
            }
        }
        
        return instance;
    }
    
    public void executeOnIO(Runnable runnable) {
        delegate.executeOnIO(runnable);
    }
    
    public void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }
    
    public boolean isMainThread() {
        return delegate.isMainThread();
    }
    
}

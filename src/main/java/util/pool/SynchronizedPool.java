/*
 * Object pool that runs SimplePool's acquire and release under one lock object, so callers on
 * different threads take turns on the pool's storage.
 */
package util.pool;

import androidx.core.util.Pools.SimplePool;

public final class SynchronizedPool extends SimplePool {
    
    public final Object lock = new Object();
    
    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }
    
    @Override
    public Object acquire() {
        Object instance;
        synchronized (lock) {
            instance = super.acquire();
        }
        return instance;
    }
    
    @Override
    public boolean release(Object instance) {
        boolean released;
        synchronized (lock) {
            // Returns false when the pool already holds maxPoolSize objects.
            released = super.release(instance);
        }
        return released;
    }
    
}

/*
 * Builds threads under one of four naming schemes, chosen by which constructor ran and recorded in
 * kind. payload and counter hold that scheme's data in loosely typed fields, and newThread casts
 * them back according to kind. Kinds 0 and 2 create threads directly, kind 1 delegates to the
 * platform's default factory, and kind 3 uses the default factory on a task wrapped in
 * GuardedRunnable.
 */
package core.executor;

import guards.GuardedRunnable;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    
    public final int kind;
    public final Object payload;
    public final Serializable counter;
    
    public NamedThreadFactory() {
        kind = 1;
        payload = Executors.defaultThreadFactory();
        counter = new AtomicInteger(1);
    }
    
    public NamedThreadFactory(String name) {
        kind = 2;
        payload = name;
        counter = new AtomicInteger(1);
    }
    
    public NamedThreadFactory(String prefix, AtomicLong counter) {
        kind = 3;
        // In this scheme counter holds the String prefix and payload holds the shared AtomicLong,
        // and the default branch of newThread reads them that way round.
        this.counter = prefix;
        payload = counter;
    }
    
    public NamedThreadFactory(DefaultTaskExecutor value) {
        kind = 0;
        payload = value;
        counter = new AtomicInteger(0);
    }
    
    @Override
    public Thread newThread(Runnable r) {
        final int kind = this.kind;
        final Object payload = this.payload;
        final Serializable counter = this.counter;
        
        switch (kind) {
            
            case 0: {
                Thread result = new Thread(r);
                // The counter starts at 0 for this kind, so the first pool thread ends in 0, while
                // kinds 1 and 2 start at 1.
                result.setName("arch_disk_io_" + ((AtomicInteger) counter).getAndIncrement());
                return result;
            }
            
            case 1: {
                AtomicInteger count = (AtomicInteger) counter;
                Thread thread = ((ThreadFactory) payload).newThread(r);
                thread.setName("PlayBillingLibrary-" + count.getAndIncrement());
                return thread;
            }
            
            case 2: {
                return new Thread(r, "AdWorker(" + ((String) payload) + ") #" + ((AtomicInteger) counter).getAndIncrement());
            }
            
            // Only kind 3 reaches here. The AtomicLong comes from the caller, so factories sharing
            // it draw from one sequence: with prefix p and the counter at 5, the next thread is
            // named p5.
            default: {
                String prefix = (String) counter;
                long index = ((AtomicLong) payload).getAndIncrement();
                
                Runnable guarded = new GuardedRunnable(r);
                
                Thread thread = Executors.defaultThreadFactory().newThread(guarded);
                thread.setName(prefix + index);
                return thread;
            }
            
        }
    }
    
}

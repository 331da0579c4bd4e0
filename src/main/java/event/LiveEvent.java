package event;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-shot events: each value set reaches one observer once, when the state flag
 * flips from true to false (the old events.Flag, k5.Flag, livedata.Flag and flags.Flag names point
 * here).
 */
public class LiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean state = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, value -> {
            if (state.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        state.set(true);
        super.setValue(value);
    }
}

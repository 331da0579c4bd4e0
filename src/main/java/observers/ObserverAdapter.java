package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * An Observer that hands each value to a function (the observe { ... } lambdas of the screens).
 * The kind number told the merged lambda classes apart; every kind calls its function the same
 * way. The other names the code uses for it (g1.ObserverAdapter, observer.ObserverAdapter) point
 * here.
 */
public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Function1 block;

    public ObserverAdapter(int kind, Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public void onChanged(Object value) {
        this.block.invoke(value);
    }
}

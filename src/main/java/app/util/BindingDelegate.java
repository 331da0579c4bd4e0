package app.util;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A list row's binding, made by its factory on first use and kept (kotlin's lazy, unsynchronized:
 * rows are bound on the main thread).
 */
public final class BindingDelegate implements Lazy {
    public final Function0 factory;
    public Object value;
    public boolean initialized;

    public BindingDelegate(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public Object getValue() {
        if (!initialized) {
            value = factory.invoke();
            initialized = true;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }
}

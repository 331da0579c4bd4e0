package app.payload;

import java.util.List;

import app.util.BindingDelegate;
import kotlin.jvm.functions.Function3;

/**
 * A home list row that binds an item with its change payloads: its binding (made once per row) and
 * the function that fills it (binding, item, payloads).
 */
public interface PayloadBinder {
    void bindViewHolderWithPayloads(Object item, List payloads);

    Function3 getBinder();

    BindingDelegate getBinding();
}

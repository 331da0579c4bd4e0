package app.helpers;

import android.content.Context;

/** The row a HomeItemBinder fills: HomeItemBinder reaches the row's context through it. */
public interface BindingHelper {
    Context getContext();
}

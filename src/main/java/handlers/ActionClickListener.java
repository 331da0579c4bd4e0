package handlers;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A click that runs an action (the permission page's rows and switches share one action each).
 * The kind number told apart the merged click listener classes; every kind runs its action the
 * same way.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Function0 action;
    public final int kind;

    public ActionClickListener(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}

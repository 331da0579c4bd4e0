/*
 * Flow collector whose behaviour is picked by id. Id 0 reacts to a true emission by showing the
 * not-connected dialog on the main activity, with the dialog's callback wired to
 * ActivityEventHandler id 3. Any other id appends each emitted value to the target collection.
 * emit never suspends and returns Unit right away.
 */
package app.ads;

import kotlin.coroutines.Continuation;

import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.main.ui.overview.NotiNotConnectedDialogFragment;

import java.util.Collection;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class ConnectionCollector implements FlowCollector {
    public final int id;
    /**
     * Its type depends on id: a MainActivity for id 0, a Collection otherwise. A mismatch fails
     * with ClassCastException inside emit.
     */
    public final Object target;

    public ConnectionCollector(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int n10 = this.id;
        Object target = this.target;
        switch (n10) {
            case 0:
                // False emissions do nothing. Failures while showing the dialog are swallowed, so
                // collection carries on.
                if ((Boolean) object) {
                    MainActivity mainActivity = (MainActivity) target;
                    int flags = MainActivity.defaultFlags;
                    try {
                        NotiNotConnectedDialogFragment dialog = new NotiNotConnectedDialogFragment();
                        dialog.callback = new ActivityEventHandler(mainActivity, 3);
                        dialog.show(mainActivity.getSupportFragmentManager(), dialog.getTag());
                    } catch (Exception exception) {
                        // ignored
                    }
                }
                return unit;
            default: {
                ((Collection) target).add(object);
                return unit;
            }
        }
    }
}

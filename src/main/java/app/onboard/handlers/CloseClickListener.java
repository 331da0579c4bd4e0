/*
 * Runs a stored Kotlin callback whenever the view it is attached to is clicked. The action code
 * only changes the label passed with the callback to fc.i_2.w before the callback is invoked:
 * codes 0 to 5 use "$clickListener", and 6, 7 and any other value use "$onCloseAction".
 */
package app.onboard.handlers;

import android.view.View;

import com.prinoto.syrirel.onboard.OnboardPermissionFragment;

import kotlin.jvm.functions.Function0;

public final class CloseClickListener implements View.OnClickListener {
    /**
     * Any int is accepted; a value outside 0 to 7 falls to the default branch, which behaves like
     * codes 6 and 7.
     */
    public final int action;
    /**
     * Invoked once per click on the UI thread; whatever it returns is ignored.
     */
    public final Function0 callback;

    public CloseClickListener(Function0 function0, int i) {
        this.action = i;
        this.callback = function0;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Function0 clickListener = this.callback;
        // The clicked View is never read, so one instance can serve several views.
        switch (i) {
            case 0:
                int i2 = OnboardPermissionFragment.initMarker;
                fc.i_2.w("$clickListener", clickListener);
                clickListener.invoke();
                return;
            case 1:
                int i3 = OnboardPermissionFragment.initMarker;
                fc.i_2.w("$clickListener", clickListener);
                clickListener.invoke();
                return;
            case 2:
                int i4 = OnboardPermissionFragment.initMarker;
                fc.i_2.w("$clickListener", clickListener);
                clickListener.invoke();
                return;
            case 3:
                int i5 = OnboardPermissionFragment.initMarker;
                fc.i_2.w("$clickListener", clickListener);
                clickListener.invoke();
                return;
            case 4:
                int i6 = OnboardPermissionFragment.initMarker;
                fc.i_2.w("$clickListener", clickListener);
                clickListener.invoke();
                return;
            case 5:
                int i7 = OnboardPermissionFragment.initMarker;
                fc.i_2.w("$clickListener", clickListener);
                clickListener.invoke();
                return;
            case 6:
                fc.i_2.w("$onCloseAction", clickListener);
                clickListener.invoke();
                return;
            case 7:
                fc.i_2.w("$onCloseAction", clickListener);
                clickListener.invoke();
                return;
            default:
                fc.i_2.w("$onCloseAction", clickListener);
                clickListener.invoke();
                return;
        }
    }
}

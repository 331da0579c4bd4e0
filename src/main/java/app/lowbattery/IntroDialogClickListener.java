/*
 * Routes a click on an IntroDialog button by the mode fixed at construction: mode 1 confirms the
 * dialog, while 0 and every other value close it.
 */
package app.lowbattery;

import android.view.View;

public final class IntroDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final IntroDialog owner;

    public IntroDialogClickListener(IntroDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        IntroDialog owner = this.owner;
        switch (this.mode) {
            case 0:
                owner.close();
                break;
            case 1:
                owner.confirm();
                break;
            default:
                owner.close();
                break;
        }
    }
}

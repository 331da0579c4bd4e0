/*
 * Closes a held dialog when a view is clicked, hiding or dismissing it according to the mode fixed
 * at construction.
 */
package com.prinoto.syrirel.base;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    // 0 hides the location info dialog, any other value dismisses the sound-too-long dialog
    public final int mode;

    public DialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        // hide() leaves the dialog able to be shown again with show(), while dismiss() removes it.
        switch (mode) {
            case 0:
                dialog.hide();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}

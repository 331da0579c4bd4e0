/*
 * Click listener for the not-connected dialog's buttons, chosen by type: 0 only dismisses, 1
 * reports OPEN_PAIREDS and any other value reports OPEN_NEW to the dialog's callback, after which
 * the dialog is dismissed.
 */
package app.connection;

import android.view.View;

import com.prinoto.syrirel.main.ui.overview.NotiNotConnectedDialogFragment;

import kotlin.jvm.functions.Function1;

// Click handler for the buttons of the "not connected" dialog, selected by type.
public final class NotConnectedClickListener implements View.OnClickListener {
    public final int type;
    public final NotiNotConnectedDialogFragment fragment;

    public NotConnectedClickListener(NotiNotConnectedDialogFragment notiNotConnectedDialogFragment, int i) {
        this.type = i;
        this.fragment = notiNotConnectedDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        NotiNotConnectedDialogFragment notiNotConnectedDialogFragment = this.fragment;
        switch (i) {
            case 0:
                // dismissAllowingStateLoss still works after the fragment state is saved, where
                // dismiss would throw.
                notiNotConnectedDialogFragment.dismissAllowingStateLoss();
                return;
            case 1: {
                Function1 listener = notiNotConnectedDialogFragment.callback;
                // A missing callback skips the report, but the dialog is still dismissed.
                if (listener != null) {
                    // The callback runs before the dismiss, while the dialog is still shown.
                    listener.invoke(NotConnectedAction.OPEN_PAIREDS);
                }
                notiNotConnectedDialogFragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                Function1 listener = notiNotConnectedDialogFragment.callback;
                if (listener != null) {
                    listener.invoke(NotConnectedAction.OPEN_NEW);
                }
                notiNotConnectedDialogFragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}

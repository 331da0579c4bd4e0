/*
 * Turns each BleState passed to invoke into updates of the BelmeNixDialog binding. Progress is
 * visible only for WorkingState and txtAction only for CompletedState. The message text and the
 * action's click handler are then set per state, and each handler is a DialogClickListener whose
 * action value decides what a click does. An IdleState gets only the visibility changes, so
 * txtMessage keeps whatever the previous state wrote.
 */
package belmenix;

import android.view.View;


import app.binding.BelmeNixDialogBinding;
import kotlin.NoWhenBranchMatchedException;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.RobotoW700;
import com.prinoto.syrirel.main.ui.dialog.BelmeNixDialog;

public final class BelmeNixStateRenderer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BelmeNixDialog belmeNixDialog;

    public BelmeNixStateRenderer(BelmeNixDialog dialog) {
        super(1);
        belmeNixDialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        BleState bleState = (BleState) obj;
        fc.i_2.w("state", bleState);
        BelmeNixDialog dialog = belmeNixDialog;
        BelmeNixDialogBinding binding = dialog.binding;
        fc.i_2.r(binding);
        View view = binding.progress;
        fc.i_2.v("progress", view);
        view.setVisibility(bleState instanceof WorkingState ? View.VISIBLE : View.GONE);
        View view2 = binding.txtAction;
        fc.i_2.v("txtAction", view2);
        view2.setVisibility(bleState instanceof CompletedState ? View.VISIBLE : View.GONE);
        if (!(bleState instanceof IdleState)) {
            if (bleState instanceof WorkingState) {
                BelmeNixDialogBinding workingBinding = dialog.binding;
                fc.i_2.r(workingBinding);
                // The current step text of WorkingState is not read; every working state shows the
                // same fixed troubleshooting message.
                workingBinding.txtMessage.setText(dialog.getResources().getString(R.string.msg_issues_troubleshooting));
            } else if (bleState instanceof CompletedState) {
                if (((CompletedState) bleState) instanceof SuccessState) {
                    String string = dialog.getResources().getString(R.string.belmenix_ble_result_success_title);
                    String string2 = dialog.getString(R.string.belmenix_ble_result_success_body);
                    BelmeNixDialogBinding successBinding = belmeNixDialog.binding;
                    fc.i_2.r(successBinding);
                    // Title and body are joined with a newline, giving a two-line message in
                    // txtMessage.
                    successBinding.txtMessage.setText(string + "\n" + string2);
                    successBinding.txtAction.setText(dialog.getString(R.string.msg_close));
                    RobotoW700 robotoW700 = successBinding.txtAction;
                    // Action 1 in DialogClickListener only dismisses, so this button closes the
                    // dialog without running doneCallback.
                    DialogClickListener dialogClickListener = new DialogClickListener(dialog, 1);
                    robotoW700.setOnClickListener(dialogClickListener);
                } else if (((CompletedState) bleState) instanceof FailureState) {
                    int failureType = ((FailureState) bleState).failureType;
                    // The value computed from failureType picks the body: 0 gives the phone body
                    // text and 1 the headphones text. Any other value throws
                    // NoWhenBranchMatchedException, so a new failure kind needs its own case here.
                    switch (t.h_2.c(failureType)) {
                        case 0:
                            str = dialog.getString(R.string.belmenix_ble_result_failure_phone_body);
                            break;
                        case 1:
                            str = dialog.getString(R.string.belmenix_ble_result_failure_phone_headphones);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    fc.i_2.v("when(state.failureType) \u2026                        }", str);
                    String string3 = dialog.getResources().getString(R.string.belmenix_ble_result_failure_title);
                    BelmeNixDialogBinding failureBinding = belmeNixDialog.binding;
                    fc.i_2.r(failureBinding);
                    failureBinding.txtMessage.setText(string3 + "\n" + str);
                    failureBinding.txtAction.setText(dialog.getString(R.string.msg_check));
                    RobotoW700 robotoW7002 = failureBinding.txtAction;
                    // Action 2 falls to the default branch of DialogClickListener, which launches
                    // RecheckLambda on the view model instead of dismissing.
                    robotoW7002.setOnClickListener(new DialogClickListener(dialog, 2));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

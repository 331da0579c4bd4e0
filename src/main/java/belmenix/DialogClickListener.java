package belmenix;

import android.view.View;

import com.prinoto.syrirel.main.ui.dialog.BelmeNixDialog;
import com.prinoto.syrirel.main.ui.dialog.BelmeNixFragmentVM;

import b5.CoroutineDispatchers;
import extensions.ViewModelExt;
import pc.d0_2;

/**
 * Click handler for the belmenix dialog. Action 0 runs the dialog's onClose callback, if
 * set, before dismissing. Action 1 only dismisses. Any other value starts a recheck in the view
 * model.
 */
public final class DialogClickListener implements View.OnClickListener {
	public final int action;
	public final BelmeNixDialog dialog;

	public DialogClickListener(BelmeNixDialog dialog, int action) {
		this.action = action;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0:
				int i2 = BelmeNixDialog.STABILITY_FLAGS;
				fc.i_2.w("this$0", dialog);
				kotlin.jvm.functions.Function0 callback = dialog.doneCallback;
				if (callback != null) {
					callback.invoke();
				}
				dialog.dismissAllowingStateLoss();
				break;
			case 1:
				fc.i_2.w("this$0", dialog);
				dialog.dismissAllowingStateLoss();
				break;
			default:
				fc.i_2.w("this$0", dialog);
				// The view model comes from the dialog's lazy holder, so the recheck runs on the
				// same instance the dialog observes.
				BelmeNixFragmentVM viewModel = (BelmeNixFragmentVM) dialog.viewModel.getValue();
				((CoroutineDispatchers) viewModel.dispatcherProvider).getClass();
				ViewModelExt.launch(viewModel, d0_2.b, new RecheckLambda(viewModel, null), 1);
				break;
		}
	}
}

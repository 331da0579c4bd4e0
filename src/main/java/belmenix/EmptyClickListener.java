/*
 * Click listener that leaves the dialog and its views unchanged when a view is clicked.
 */
package belmenix;

import android.view.View;

import com.prinoto.syrirel.main.ui.dialog.BelmeNixDialog;

public final class EmptyClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		int i2 = BelmeNixDialog.STABILITY_FLAGS;
	}
}

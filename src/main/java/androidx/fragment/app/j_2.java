// androidx.fragment.app.j_2 is an R8 group of the app's one-argument
// lambdas (a Function1), kind picking the lambda. Written so far: the item callbacks of the list
// dialogs, each handing the picked ChooserAction to the dialog's own callback and then closing the
// dialog (the address and model dialogs cannot be cancelled and have no close button, so a pick is
// the way out):
//   4  ActionChooserHelper$ActionChooserPopUp (its onItemSelected, when set)
//   16 AddressSelectionDialogFragment (onAddressSelected)
//   18 ModelSelectionDialogFragment (onModelSelected)
// Other kinds (5 PreferenceFragment3, 14 TuningPopupFragment, 15 TuningWidgetFragment,
// 20 TurningActivity) are to be added with their callers.
package androidx.fragment.app;

import com.prinoto.action_popup.ActionChooserHelper$ActionChooserPopUp;
import com.prinoto.syrirel.main.ui.overview.AddressSelectionDialogFragment;
import com.prinoto.syrirel.main.ui.overview.ModelSelectionDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class j_2 extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 4: {
                ActionChooserHelper$ActionChooserPopUp popUp = (ActionChooserHelper$ActionChooserPopUp) target;
                if (popUp.onItemSelected != null) {
                    popUp.onItemSelected.invoke((app.chooser.ChooserAction) item);
                }
                popUp.dismiss();
                return Unit.INSTANCE;
            }
            case 16: {
                AddressSelectionDialogFragment dialog = (AddressSelectionDialogFragment) target;
                dialog.onAddressSelected.invoke(item);
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 18: {
                ModelSelectionDialogFragment dialog = (ModelSelectionDialogFragment) target;
                dialog.onModelSelected.invoke(item);
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("androidx.fragment.app.j_2 kind " + kind + " is not written yet");
        }
    }
}

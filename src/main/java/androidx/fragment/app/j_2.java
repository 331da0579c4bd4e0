// androidx.fragment.app.j_2 is an R8 group of the app's one-argument
// lambdas (a Function1), kind picking the lambda. Written so far: the item callbacks of the list
// dialogs, each handing the picked ChooserAction to the dialog's own callback and then closing the
// dialog (the address and model dialogs cannot be cancelled and have no close button, so a pick is
// the way out):
//   4  ActionChooserHelper$ActionChooserPopUp (its onItemSelected, when set)
//   16 AddressSelectionDialogFragment (onAddressSelected)
//   18 ModelSelectionDialogFragment (onModelSelected)
//   14 TuningPopupFragment, 15 TuningWidgetFragment (their theme lists: save the picked theme)
//   5  PreferenceFragment3 (its error observer)
// Other kinds (20 TurningActivity) are to be added with their callers (20 is written).
package androidx.fragment.app;

import com.prinoto.action_popup.ActionChooserHelper$ActionChooserPopUp;
import com.prinoto.syrirel.main.ui.overview.AddressSelectionDialogFragment;
import com.prinoto.syrirel.main.ui.overview.ModelSelectionDialogFragment;

import errors.ErrorNotifier;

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
            case 5: {
                // PreferenceFragment3's error observer: the screen's own onErrorEvent when set,
                // else the error shown as BottomSheetDialogFragment2 shows it.
                Function1 onErrorEvent = ((com.prinoto.syrirel.common.uix.ErrorEventHost) target).getOnErrorEvent();
                if (onErrorEvent != null) {
                    onErrorEvent.invoke(item);
                } else {
                    ErrorNotifier.create(((Fragment) target).requireContext(), (Throwable) item).show();
                }
                return Unit.INSTANCE;
            }
            case 14:
            case 15:
                // The theme lists of TuningPopupFragment (14) and TuningWidgetFragment (15): the
                // page saves the picked theme (ThemePickHost.onThemePicked).
                ((tuningui.ThemePickHost) target).onThemePicked((tuningui.ThemeItem) item);
                return Unit.INSTANCE;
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
            case 20: {
                // TurningActivity's purchase observer (written by helper "monitor"): a purchase
                // clears the banner slot, as MainActivity's purchase handler clears its container;
                // false leaves it as it is.
                com.prinoto.syrirel.turning.TurningActivity activity = (com.prinoto.syrirel.turning.TurningActivity) target;
                if (Boolean.TRUE.equals(item) && activity.binding != null) {
                    activity.binding.bannerLayout.removeAllViews();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("androidx.fragment.app.j_2 kind " + kind + " is not written yet");
        }
    }
}

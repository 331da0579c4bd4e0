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

import app.ads2.AnalyticsTracker;

import com.prinoto.syrirel.base.TunningClickTracking;
import com.prinoto.syrirel.base.WidgetUtilsKt;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningPopupFragment;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningWidgetFragment;

import java.util.ArrayList;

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
                com.prinoto.syrirel.common.uix.PreferenceFragment3 fragment = (com.prinoto.syrirel.common.uix.PreferenceFragment3) target;
                Function1 onErrorEvent = fragment.getOnErrorEvent();
                if (onErrorEvent != null) {
                    onErrorEvent.invoke(item);
                } else {
                    ErrorNotifier.create(fragment.requireContext(), (Throwable) item).show();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // TuningPopupFragment's theme list: the ad check, then the pick is tracked and
                // saved (THEME_OF_POPUP, read by the monitor's popup); the preview and the list's
                // check mark follow.
                TuningPopupFragment fragment = (TuningPopupFragment) target;
                tuningui.ThemeItem picked = (tuningui.ThemeItem) item;
                fragment.onSettingChanged();
                ((AnalyticsTracker) fragment.eventTracker.getValue()).track(new TunningClickTracking("theme", "popup", picked.themeNumber.name()));
                fragment.getAppPreference().setThemeOfPopup(picked.themeNumber);
                if (fragment.binding != null) {
                    fragment.binding.viewPreview.setBackgroundResource(WidgetUtilsKt.getPopupBackground(picked.themeNumber));
                }
                selectTheme(fragment.itemPopupThemeAdapter, picked);
                return Unit.INSTANCE;
            }
            case 15: {
                // TuningWidgetFragment's theme list: as kind 14, saved as THEME_OF_WIDGET (read by
                // the home-screen widget); the preview pages are redrawn in the theme.
                TuningWidgetFragment fragment = (TuningWidgetFragment) target;
                tuningui.ThemeItem picked = (tuningui.ThemeItem) item;
                fragment.onSettingChanged();
                ((AnalyticsTracker) fragment.eventTracker.getValue()).track(new TunningClickTracking("theme", "widget", picked.themeNumber.name()));
                fragment.getAppPreference().setThemeOfWidget(picked.themeNumber);
                if (fragment.widgetPreviewAdapter != null) {
                    fragment.widgetPreviewAdapter.setTheme(picked.themeNumber);
                }
                selectTheme(fragment.itemPopupThemeAdapter, picked);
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

    /** Moves a theme list's check mark to the picked theme. */
    private static void selectTheme(tuningui.ItemPopupThemeAdapter adapter, tuningui.ThemeItem picked) {
        if (adapter == null) {
            return;
        }
        ArrayList<tuningui.ThemeItem> items = new ArrayList<>(adapter.items.size());
        for (tuningui.ThemeItem theme : adapter.items) {
            items.add(new tuningui.ThemeItem(theme.themeNumber, theme.themeNumber == picked.themeNumber));
        }
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }
}

package tuningui;

/**
 * A page with a theme list (TuningPopupFragment, TuningWidgetFragment): the theme list's tap
 * lambda (androidx.fragment.app.j_2 kinds 14 and 15) hands the picked row here, so that the lambda
 * group does not name the pages.
 */
public interface ThemePickHost {
    void onThemePicked(ThemeItem picked);
}

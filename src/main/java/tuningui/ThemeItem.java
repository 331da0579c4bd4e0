package tuningui;

import com.prinoto.syrirel.turning.ThemeNumber;

/**
 * One row of a theme list on the Popup and Widget pages: the theme and whether it is the saved one.
 */
public final class ThemeItem {
    public final ThemeNumber themeNumber;
    public final boolean selected;

    public ThemeItem(ThemeNumber themeNumber, boolean selected) {
        this.themeNumber = themeNumber;
        this.selected = selected;
    }
}

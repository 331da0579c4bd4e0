package app.ui2;

/**
 * One row of the language screen: its flag drawable, its name in English, its code (stored as
 * SELECTED_LANGUAGE_CODE), and whether it is the one picked.
 */
public final class Language {
    public final int flagRes;
    public final String name;
    public final String code;
    public boolean isSelected;

    public Language(int flagRes, String name, String code) {
        this.flagRes = flagRes;
        this.name = name;
        this.code = code;
    }
}

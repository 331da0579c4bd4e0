package app.fields;

import app.util.KeyList;

public abstract class IndicatorFieldKeys {

    /**
     * "nm" and "hd" are shared with the other key lists; "ind" and "ks" are not.
     */
    public static final KeyList keys = KeyList.of(
            "nm",
            "ind",
            "ks",
            "hd");
}

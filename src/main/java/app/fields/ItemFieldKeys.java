package app.fields;

import app.util.KeyList;

public abstract class ItemFieldKeys {

    /**
     * "nm" and "hd" also appear in FieldKeys; "it" appears only in this list.
     */
    public static final KeyList keys = KeyList.of(
            "nm",
            "hd",
            "it");
}

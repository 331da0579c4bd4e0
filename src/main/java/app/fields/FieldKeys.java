package app.fields;

import app.util.KeyList;

public abstract class FieldKeys {

    /**
     * The key names are kept exactly as written, and their order is the argument order.
     */
    public static final KeyList keys = KeyList.of(
            "nm",
            "c",
            "o",
            "fillEnabled",
            "r",
            "hd");
}

/*
 * Precompiled JSON key names for JsonReader.selectName, which returns each key's position in this
 * list, from nm at 0 to hd at 5.
 */
package app.fields;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FieldKeys {

    public static final JsonReader.Options keys = JsonReader.Options.of(
            "nm",
            "c",
            "o",
            "fillEnabled",
            "r",
            "hd");
}

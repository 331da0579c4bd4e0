/*
 * Key names for JsonReader.selectName, matched by position: nm is 0, hd 1 and it 2.
 */
package app.fields;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ItemFieldKeys {

    public static final JsonReader.Options keys = JsonReader.Options.of(
            "nm",
            "hd",
            "it");
}

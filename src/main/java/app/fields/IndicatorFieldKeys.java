/*
 * Key names for JsonReader.selectName; the index it returns follows this order, so nm is 0, ind 1,
 * ks 2 and hd 3.
 */
package app.fields;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class IndicatorFieldKeys {

    public static final JsonReader.Options keys = JsonReader.Options.of(
            "nm",
            "ind",
            "ks",
            "hd");
}

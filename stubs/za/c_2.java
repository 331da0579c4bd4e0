// Stand-in for Firebase Remote Config (not served here): ConfigContainer (obfuscated name c_2): the configs as
// JSON, their fetch time, the A/B experiments and the personalization metadata. f = the defaults' fetch time.
package za;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public final class c_2 {
    public static final Date f = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;
    public final JSONArray abtExperiments;
    public final JSONObject personalizationMetadata;

    public c_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata) throws org.json.JSONException {
        this.configs = configs;
        this.fetchTime = fetchTime != null ? fetchTime : f;
        this.abtExperiments = abtExperiments != null ? abtExperiments : new JSONArray();
        this.personalizationMetadata = personalizationMetadata != null ? personalizationMetadata : new JSONObject();
    }
}

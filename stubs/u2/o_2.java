// Stand-in for Firebase Remote Config (not served here): ConfigContainer.Builder (obfuscated name o_2): a = configs,
// b = fetch time, c = A/B experiments, d = personalization metadata.
package u2;

public final class o_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public o_2(int kind) {
        this.a = new org.json.JSONObject();
        this.b = za.c_2.f;
        this.c = new org.json.JSONArray();
        this.d = new org.json.JSONObject();
    }
}

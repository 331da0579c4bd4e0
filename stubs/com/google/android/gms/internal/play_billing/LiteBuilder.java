// Stand-in for Google Play Billing Library internals (not served here): the protobuf-lite message builder of the library's usage-logging
// messages (s4_2, v4_2, y4_2, l5_2). J = the message being built; d() = copyOnWrite; b() = build; e/f set fields.
package com.google.android.gms.internal.play_billing;

public final class LiteBuilder {
    public Object J;

    public LiteBuilder(Object message) {
        this.J = message;
    }

    public void d() {
    }

    public Object b() {
        return J;
    }

    public void e(int value) {
        ((LiteMessage) J).fields.put("e", value);
    }

    public void e(Object value) {
        ((LiteMessage) J).fields.put("e", value instanceof LiteBuilder ? ((LiteBuilder) value).b() : value);
    }

    public void f(int value) {
        ((LiteMessage) J).fields.put("f", value);
    }
}

// Stand-in for Play In-App Review (not served here): the completion hook that drops a finished request from its
// connection's pending list (obfuscated name c_2; kind 13).
package u2;

public final class c_2 implements h8.OnCompleteListener {
    public final n9.j_2 connection;
    public final int kind;
    public final h8.i_2 source;

    public c_2(n9.j_2 connection, int kind, h8.i_2 source) {
        this.connection = connection;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void a(h8.h_2 task) {
        synchronized (connection.f) {
            connection.e.remove(source);
        }
    }
}

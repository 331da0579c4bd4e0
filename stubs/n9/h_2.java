// Stand-in for Play In-App Review (not served here): the request runnables (obfuscated name h_2).
// kind 0 = bind the connection, then run the request; kind 2 = the review-flow request, which the stand-in
// answers at once with a ReviewInfo.
package n9;

public final class h_2 implements Runnable {
    public final Object owner;
    public final Object source;
    public final Object request;
    public final int kind;

    public h_2(Object owner, Object source, Object request, int kind) {
        this.owner = owner;
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((Runnable) request).run();
        } else {
            ((h8.i_2) source).b(new u2.e_2.ReviewInfo());
        }
    }
}

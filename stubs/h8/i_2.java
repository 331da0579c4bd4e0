// Stand-in for Google Play services Tasks (not served here): TaskCompletionSource (obfuscated name i_2); a = its task.
package h8;

public final class i_2 {
    public final o_2 a = new o_2();

    /** trySetResult */
    public boolean b(Object result) {
        return a.setResult(result);
    }

    /** trySetException */
    public boolean c(Exception exception) {
        return a.setException(exception);
    }
}

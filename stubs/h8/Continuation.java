// Stand-in for Google Play services Tasks (not served here): Continuation (continueWithTask form).
package h8;

public interface Continuation {
    h_2 then(h_2 task) throws Exception;
}

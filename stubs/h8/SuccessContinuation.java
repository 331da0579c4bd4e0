// Stand-in for Google Play services Tasks (not served here): SuccessContinuation.
package h8;

public interface SuccessContinuation {
    h_2 then(Object result) throws Exception;
}

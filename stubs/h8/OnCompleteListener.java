// Stand-in for Google Play services Tasks (not served here): OnCompleteListener; a(task) = onComplete.
package h8;

public interface OnCompleteListener {
    void a(h_2 task);
}

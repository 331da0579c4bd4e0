// Stand-in for Play In-App Review (not served here): ReviewException for a missing Play Store
// (obfuscated name i_2; error code -1, PLAY_STORE_NOT_FOUND).
package p7;

public final class i_2 extends Exception {
    public i_2() {
        super("-1: Review Error(https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode#PLAY_STORE_NOT_FOUND)");
    }

    public int getErrorCode() {
        return -1;
    }
}

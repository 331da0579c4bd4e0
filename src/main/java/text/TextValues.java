package text;

/** Text helpers of the store screens (SyrirelFlowStep). */
public final class TextValues {
    private TextValues() {
    }

    /** The text, or "" for none (kotlin's orEmpty). */
    public static String ofNullable(String text) {
        return text == null ? "" : text;
    }
}

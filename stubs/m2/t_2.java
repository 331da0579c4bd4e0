package m2;

import androidx.work.Logger;

/** Adapter: WorkManager's Logger (f = Logger.tagWithPrefix). */
public final class t_2 {
    private t_2() {
    }

    public static String f(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}

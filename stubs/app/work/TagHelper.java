package app.work;

import androidx.work.Logger;

/** Adapter: WorkManager's Logger.tagWithPrefix under the name app.work.TagHelper. */
public final class TagHelper {
    private TagHelper() {
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}

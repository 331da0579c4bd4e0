/*
 * Holds one shared log tag, built once at class load by TagHelper.tagWithPrefix.
 */
package app.work.constraints;

import app.work.TagHelper;

public abstract class ConstraintTrackingTags {
    public static final String TAG;

    static {
        String tagWithPrefix = TagHelper.tagWithPrefix("ConstraintTrkngWrkr");
        TAG = tagWithPrefix;
    }
}

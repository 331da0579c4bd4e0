/*
 * Toggles one guide step's content on each title click. Each click reads the arrow's open angle
 * and the analytics tracker from the guide page that kind selects. Only an opening is logged, so a
 * step opened, closed and reopened logs twice.
 */
package listener;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import app.ads2.AnalyticsTracker;

import com.prinoto.syrirel.base.GuideClickTracking;
import com.prinoto.syrirel.main.ui.fragments.guide.tabs.GuideConnectionFragment;
import com.prinoto.syrirel.main.ui.fragments.guide.tabs.GuideFindFragment;
import com.prinoto.syrirel.main.ui.fragments.guide.tabs.GuideSupportFragment;
import com.prinoto.syrirel.main.ui.fragments.guide.tabs.GuideTuningFragment;

import kotlin.Lazy;

/**
 * Title-row click of one expandable step of a guide page (kind: 0 connection, 1 find, 2 support,
 * 3 tuning). A closed step opens: its content shows, its arrow turns by the page's rotation and the
 * click is logged as GuideClickTracking(step, page). An open step closes and its arrow turns back.
 */
public final class StepClickListener implements View.OnClickListener {
    /**
     * Must be the guide page class that kind names, or the casts in onClick throw
     * ClassCastException.
     */
    public final Fragment fragment;
    /**
     * Step label sent in the GuideClickTracking event.
     */
    public final String stepName;
    public final AppCompatImageView arrow;
    public final LinearLayout content;
    /**
     * 0 connection, 1 find, 2 support; any other value, not only 3, is cast to the tuning page.
     */
    public final int kind;

    public StepClickListener(Fragment fragment, String stepName, AppCompatImageView arrow, LinearLayout content, int kind) {
        this.fragment = fragment;
        this.stepName = stepName;
        this.arrow = arrow;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        float rotation;
        Lazy analytics;
        String screen;
        // The page's fields are read on every click, not at construction, so later changes to them
        // apply to the next click.
        switch (kind) {
            case 0:
                rotation = ((GuideConnectionFragment) fragment).rotationDegrees;
                analytics = ((GuideConnectionFragment) fragment).lazyValue;
                screen = "connection";
                break;
            case 1:
                rotation = ((GuideFindFragment) fragment).rotationDegrees;
                analytics = ((GuideFindFragment) fragment).lazyValue;
                screen = "find";
                break;
            case 2:
                rotation = ((GuideSupportFragment) fragment).rotationDegrees;
                analytics = ((GuideSupportFragment) fragment).lazyValue;
                screen = "support";
                break;
            // The tuning page stores the same two values under other field names.
            default:
                rotation = ((GuideTuningFragment) fragment).rotationAngle;
                analytics = ((GuideTuningFragment) fragment).dependencyLazy;
                screen = "tuning";
                break;
        }
        // Only VISIBLE counts as open; GONE or INVISIBLE content is opened by the click.
        if (content.getVisibility() == View.VISIBLE) {
            content.setVisibility(View.GONE);
            // Zero is the closed angle on every page.
            arrow.setRotation(0f);
        } else {
            // The lazy tracker's value is only requested on this opening branch.
            content.setVisibility(View.VISIBLE);
            arrow.setRotation(rotation);
            ((AnalyticsTracker) analytics.getValue()).logEvent(new GuideClickTracking(stepName, screen));
        }
    }
}

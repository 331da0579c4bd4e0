/*
 * Supplies the Guide tab's four sub-tab pages to a ViewPager2: the base class turns the four title
 * ids into tabTitles, whose size sets the page count, and createFragment makes a new page for each
 * position.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.main.ui.fragments.guide.tabs.GuideConnectionFragment;
import com.prinoto.syrirel.main.ui.fragments.guide.tabs.GuideFindFragment;
import com.prinoto.syrirel.main.ui.fragments.guide.tabs.GuideSupportFragment;
import com.prinoto.syrirel.main.ui.fragments.guide.tabs.GuideTuningFragment;

/**
 * Pages of the Guide tab: Connection, Find, Tuning, Support. Titles and page ids: SubTabAdapter.
 */
public final class GuideTabAdapter extends SubTabAdapter {
    public GuideTabAdapter(FragmentActivity activity) {
        // With the base 10 the item ids are 10 to 13, so the page tags f10 to f13 never clash with
        // the activity's f0 to f3.
        super(activity, 10, R.string.msg_connection, R.string.msg_find, R.string.msg_tuning, R.string.msg_support);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new GuideConnectionFragment();
            case 1:
                return new GuideFindFragment();
            case 2:
                return new GuideTuningFragment();
            // Position 3, the last page, lands here.
            default:
                return new GuideSupportFragment();
        }
    }
}

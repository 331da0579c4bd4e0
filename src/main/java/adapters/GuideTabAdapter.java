package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.main.ui.fragments.guide.tabs.GuideConnectionFragment;
import com.prinoto.syrirel.main.ui.fragments.guide.tabs.GuideFindFragment;
import com.prinoto.syrirel.main.ui.fragments.guide.tabs.GuideSupportFragment;
import com.prinoto.syrirel.main.ui.fragments.guide.tabs.GuideTuningFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the Guide tab: Connection, Find, Tuning, Support. tabTitles holds one title per page,
 * in page order; GuideTabFragment reads it for the tab labels and the GuideView events.
 */
public final class GuideTabAdapter extends FragmentStateAdapter {
    public final List<String> tabTitles = new ArrayList<>();

    public GuideTabAdapter(FragmentActivity activity) {
        super(activity);
        tabTitles.add(activity.getString(R.string.msg_connection));
        tabTitles.add(activity.getString(R.string.msg_find));
        tabTitles.add(activity.getString(R.string.msg_tuning));
        tabTitles.add(activity.getString(R.string.msg_support));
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
            default:
                return new GuideSupportFragment();
        }
    }

    /**
     * The pages are kept in the activity's fragment manager, beside MainActivity's tab pages, which
     * are tagged "f" + position ("f0" to "f3"). Ids from 10 keep these pages' tags ("f10" ...)
     * apart, so that MainActivityTask's "f2" finds the Tuning tab and not the Guide tab's Tuning page.
     */
    private static final long ID_BASE = 10;

    @Override
    public long getItemId(int position) {
        return ID_BASE + position;
    }

    @Override
    public boolean containsItem(long itemId) {
        return itemId >= ID_BASE && itemId < ID_BASE + getItemCount();
    }

    @Override
    public int getItemCount() {
        return tabTitles.size();
    }
}

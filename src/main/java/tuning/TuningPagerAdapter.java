package tuning;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningNotificationFragment;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningOthersFragment;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningPopupFragment;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningWidgetFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the Tuning tab: Popup, Widget, Notification, Others. The order matters: MainActivityTask
 * jumps to index 3 (Others) for the low-battery settings. tabTitles holds one title per page.
 */
public final class TuningPagerAdapter extends FragmentStateAdapter {
    public final List<String> tabTitles = new ArrayList<>();

    public TuningPagerAdapter(FragmentActivity activity) {
        super(activity);
        tabTitles.add(activity.getString(R.string.msg_popup));
        tabTitles.add(activity.getString(R.string.msg_widget));
        tabTitles.add(activity.getString(R.string.msg_notification));
        tabTitles.add(activity.getString(R.string.msg_others));
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new TuningPopupFragment();
            case 1:
                return new TuningWidgetFragment();
            case 2:
                return new TuningNotificationFragment();
            default:
                return new TuningOthersFragment();
        }
    }

    /**
     * The pages are kept in the activity's fragment manager, beside MainActivity's tab pages, which
     * are tagged "f" + position ("f0" to "f3"). Ids from 20 keep these pages' tags ("f20" ...)
     * apart, so that MainActivityTask's "f2" finds the Tuning tab and not the Notification page.
     */
    private static final long ID_BASE = 20;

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

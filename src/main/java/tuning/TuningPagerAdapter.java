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

    @Override
    public int getItemCount() {
        return tabTitles.size();
    }
}

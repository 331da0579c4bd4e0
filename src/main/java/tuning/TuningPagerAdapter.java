package tuning;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import adapters.SubTabAdapter;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningNotificationFragment;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningOthersFragment;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningPopupFragment;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningWidgetFragment;

/**
 * Pages of the Tuning tab: Popup, Widget, Notification, Others. The order matters: MainActivityTask
 * jumps to index 3 (Others) for the low-battery settings. Titles and page ids: SubTabAdapter.
 */
public final class TuningPagerAdapter extends SubTabAdapter {
    public TuningPagerAdapter(FragmentActivity activity) {
        super(activity, 20, R.string.msg_popup, R.string.msg_widget, R.string.msg_notification, R.string.msg_others);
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
}

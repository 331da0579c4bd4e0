package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.prinoto.syrirel.main.ui.fragments.GuideTabFragment;
import com.prinoto.syrirel.main.ui.fragments.HomeTabFragment;
import com.prinoto.syrirel.main.ui.fragments.SettingsTabFragment;
import com.prinoto.syrirel.main.ui.fragments.TurningTabFragment;

/**
 * MainActivity's four tab pages: 0 home, 1 guide, 2 tuning, 3 settings. The item ids are the
 * positions, so the pager tags each page "f" + position (MainActivityTask finds the tuning page
 * as "f2").
 */
public final class MainPagerAdapter extends FragmentStateAdapter {

    public MainPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new HomeTabFragment();
            case 1:
                return new GuideTabFragment();
            case 2:
                return new TurningTabFragment();
            default:
                return new SettingsTabFragment();
        }
    }
}

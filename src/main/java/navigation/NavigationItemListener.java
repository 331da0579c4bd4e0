package navigation;

import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationBarView;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.main.ui.MainActivity;

/**
 * Bottom-navigation item listener. kind 2 (the only one the code creates) is MainActivity's bar:
 * each item shows its tab page in the pager (home 0, guide 1, tuning 2, settings 3); the centre
 * placeholder, which sits under the button, is not selected.
 */
public final class NavigationItemListener implements NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public NavigationItemListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainActivity mainActivity = (MainActivity) target;
        int page;
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            page = 0;
        } else if (id == R.id.nav_guide) {
            page = 1;
        } else if (id == R.id.nav_turning) {
            page = 2;
        } else if (id == R.id.nav_settings) {
            page = 3;
        } else {
            return false;
        }
        ViewPager2 viewPager = mainActivity.binding.viewPager;
        viewPager.setCurrentItem(page);
        return true;
    }
}

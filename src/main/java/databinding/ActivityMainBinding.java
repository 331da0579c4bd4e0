package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of layout main_activity (MainActivity looks the views up itself and hands them in):
 * the tab pager, the bottom navigation, the centre button and the banner container.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;
    public final AppCompatImageView fab;
    public final LinearLayout linearAds;
    public final ViewPager2 viewPager;

    public ActivityMainBinding(ConstraintLayout root, BottomNavigationView bottomNavigation, AppCompatImageView fab, LinearLayout linearAds, ViewPager2 viewPager) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.fab = fab;
        this.linearAds = linearAds;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * View binding for a LinearLayout root holding a TabLayout and a ViewPager2. All three are stored
 * as given, and getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TabLayout tabs;

  public TabPagerBinding(@NonNull LinearLayout root, @NonNull TabLayout tabs,
      @NonNull ViewPager2 pager) {
    this.root = root;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}

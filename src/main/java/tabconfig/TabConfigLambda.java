/*
 * Gives TabLayoutMediator the look of each guide tab: onConfigureTab inflates custom_tab_item,
 * writes the title stored at the same position, and sets the result as the tab's custom view.
 */
package tabconfig;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.main.ui.fragments.GuideTabFragment;

/**
 * Tab configuration strategies, told apart by type. Type 3: GuideTabFragment's tabs get a
 * custom_tab_item view titled from the adapter's tabTitles.
 */
public final class TabConfigLambda implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * onConfigureTab never reads type, so every instance is handled as the guide-tab case.
     */
    public final int type;
    public final Object owner;

    public TabConfigLambda(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // owner must be a GuideTabFragment, or this cast throws ClassCastException.
        GuideTabFragment fragment = (GuideTabFragment) this.owner;
        // The fragment must be attached, since requireContext throws otherwise, and position must
        // lie within tabTitles.
        View view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.custom_tab_item, null);
        ((TextView) view.findViewById(R.id.tab_title)).setText(fragment.guideTabAdapter.tabTitles.get(position));
        tab.setCustomView(view);
    }
}

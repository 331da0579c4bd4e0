package callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.main.ui.fragments.TurningTabFragment;

/**
 * Callbacks told apart by type. Type 5: TurningTabFragment's tabs get a custom_tab_item view
 * titled from the adapter's tabTitles. (Type 4, HomeTabFragment's activity-result callback, is not
 * written yet.)
 */
public final class IndexedCallback implements TabLayoutMediator.TabConfigurationStrategy, androidx.activity.result.ActivityResultCallback {
    public final int type;
    public final Object owner;

    public IndexedCallback(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Type 4 (added by helper "homeui"): HomeTabFragment's permission launcher hands the answer to
     * the screen that asked (a PermissionResultReceiver).
     */
    @Override
    public void onActivityResult(Object result) {
        ((PermissionResultReceiver) this.owner).onPermissionResult(result);
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        TurningTabFragment fragment = (TurningTabFragment) this.owner;
        View view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.custom_tab_item, null);
        ((TextView) view.findViewById(R.id.tab_title)).setText(fragment.tuningAdapter.tabTitles.get(position));
        tab.setCustomView(view);
    }
}

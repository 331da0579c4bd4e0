package adapters;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the Guide and Tuning tabs' sub-tab pagers. tabTitles holds one title per page, in page order
 * (the tab fragments read it for the tab labels and their events).
 *
 * The pages are kept in the activity's fragment manager, beside MainActivity's tab pages, which are
 * tagged "f" + position ("f0" to "f3"). Each sub-tab pager numbers its pages from its own idBase, so
 * their tags ("f10" ..., "f20" ...) stay apart and MainActivityTask's "f2" finds the Tuning tab.
 */
public abstract class SubTabAdapter extends FragmentStateAdapter {
    public final List<String> tabTitles = new ArrayList<>();
    private final long idBase;

    protected SubTabAdapter(FragmentActivity activity, long idBase, int... titleIds) {
        super(activity);
        this.idBase = idBase;
        for (int titleId : titleIds) {
            tabTitles.add(activity.getString(titleId));
        }
    }

    @Override
    public long getItemId(int position) {
        return idBase + position;
    }

    @Override
    public boolean containsItem(long itemId) {
        return itemId >= idBase && itemId < idBase + getItemCount();
    }

    @Override
    public int getItemCount() {
        return tabTitles.size();
    }
}

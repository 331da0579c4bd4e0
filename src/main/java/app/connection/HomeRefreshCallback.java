/*
 * Implements RefreshListener, choosing by type what onRefresh asks the fragment's view model to
 * do: 0 calls refresh on a HomeFragment, 1 calls reload(false) on a HomeFragment, and any other
 * value calls refresh on a HomeTabFragment.
 */
package app.connection;

import com.prinoto.syrirel.main.ui.fragments.HomeTabFragment;
import com.prinoto.syrirel.main.ui.overview.HomeFragment;
import com.prinoto.syrirel.main.ui.overview.HomeViewModel;
import com.prinoto.airpodhub.common.uix.Fragment3;

import app.ads2.RefreshListener;

public final class HomeRefreshCallback implements RefreshListener {
    public final int type;
    public final Fragment3 fragment;

    public HomeRefreshCallback(Fragment3 fragment3, int i) {
        this.type = i;
        this.fragment = fragment3;
    }

    @Override // app.ads2.RefreshListener
    public final void onRefresh() {
        int i = this.type;
        Fragment3 fragment3 = this.fragment;
        // The fragment must match the type; a mismatch throws ClassCastException.
        switch (i) {
            case 0:
                ((HomeFragment) fragment3).getVm().refresh();
                return;
            case 1: {
                HomeViewModel vm = ((HomeFragment) fragment3).getVm();
                vm.reload(false);
                return;
            }
            default:
                ((HomeTabFragment) fragment3).getVm().refresh();
                return;
        }
    }
}

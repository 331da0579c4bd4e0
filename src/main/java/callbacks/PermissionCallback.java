package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.prinoto.syrirel.main.ui.overview.HomeFragment;

/**
 * Activity-result callbacks told apart by type. Type 7: HomeFragment's runtime-permission launcher
 * hands the answer (granted or not) to its view model, as HomeTabFragment's does.
 */
public final class PermissionCallback implements ActivityResultCallback {
    public final int type;
    public final Object owner;

    public PermissionCallback(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object result) {
        ((HomeFragment) this.owner).getVm().onPermissionChanged(Boolean.TRUE.equals(result));
    }
}

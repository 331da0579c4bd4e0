package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.prinoto.syrirel.main.ui.overview.HomeFragment;

/**
 * Activity-result callbacks told apart by type. Type 7: HomeFragment's runtime-permission launcher
 * hands the answer to its view model's recheck2 (the call HomeFragment's onResume makes after a
 * trip to the settings, with true): a grant makes the permission state be evaluated again, a
 * refusal does nothing.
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
        ((HomeFragment) this.owner).getVm().recheck2(Boolean.TRUE.equals(result));
    }
}

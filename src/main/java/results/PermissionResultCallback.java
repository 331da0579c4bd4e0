package results;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.internal.measurement.CoroutineLauncher;
import com.prinoto.syrirel.main.ui.overview.DeviceSelectionDialogFragment;

import app.connection.DeviceSearchAction;

import java.util.Map;

/**
 * The result of a multiple-permission request, kind picking the screen that asked. Written so far:
 * 6, DeviceSelectionDialogFragment (Bluetooth scan/connect, or fine location below API 31): with
 * every permission granted the device search starts, as onViewCreated starts it when the
 * permission is already held; otherwise the dialog closes, since it cannot list devices.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;
    public final Object target;

    public PermissionResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        switch (kind) {
            case 6: {
                DeviceSelectionDialogFragment dialog = (DeviceSelectionDialogFragment) target;
                boolean allGranted = !result.isEmpty() && !result.containsValue(Boolean.FALSE);
                if (allGranted) {
                    CoroutineLauncher.launch(w7.a_2.m(dialog), null, 0, new DeviceSearchAction(dialog, null), 3);
                } else {
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("results.PermissionResultCallback kind " + kind + " is not written yet");
        }
    }
}

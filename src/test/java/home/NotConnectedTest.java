package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.main.ui.MainActivity;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 15: the not-connected dialog MainActivity shows when find my pods finds no connected pods, its
 * paired devices list and its pairing guide.
 */
@RunWith(RobolectricTestRunner.class)
public class NotConnectedTest {
    @After
    public void stopApp() {
        HomeRun.stopApp();
    }

    private static BluetoothDevice bonded(String address, String name, int deviceClass) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, deviceClass)));
        return device;
    }

    /**
     * The main pods were shown, then disconnected; the user finds them from their card on the home
     * tab and taps a side: the home tab's view model finds no connected pod and MainActivity opens the
     * not-connected dialog.
     */
    private static void findWithThePodsDisconnected() throws Exception {
        HomeRun.koin(AppPreference.class).setRatingReviewNotShow(true);
        MainActivity main = HomeRun.mainPodsShown().get();
        HomeRun.disconnectAudio(HomeRun.MAIN_ADDRESS);
        HomeRun.settle(() -> false);
        main.findViewById(R.id.air_finder).performClick();
        HomeRun.settle(() -> !HomeRun.dialogs().isEmpty());
        ((CheckBox) HomeRun.dialogs().get(HomeRun.dialogs().size() - 1).findViewById(R.id.acceptWarning)).setChecked(true);
        HomeRun.tapInDialog(R.id.pod_left_container);
        HomeRun.settle(() -> notConnectedDialog() != null);
        assertTrue("the not-connected dialog", notConnectedDialog() != null);
    }

    private static Dialog notConnectedDialog() {
        return shown(R.id.txtPairedDevices);
    }

    /** The dialog on screen that holds the view {@code id}. */
    private static Dialog shown(int id) {
        for (Dialog dialog : HomeRun.dialogs()) {
            if (dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void pairedDevicesListsTheBondedHeadphonesOnly() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<>(Arrays.asList(
                bonded("4E:9E:D1:49:D2:6D", "Pods of Ann", 0x0418),
                bonded("11:22:33:44:55:66", "Desk keyboard", 0x0540))));
        findWithThePodsDisconnected();

        HomeRun.tapInDialog(R.id.txtPairedDevices);
        HomeRun.settle(() -> HomeRun.dialogTexts().contains("Pods of Ann"));
        assertTrue(HomeRun.dialogTexts().contains("Pods of Ann"));
        assertFalse(HomeRun.dialogTexts().contains("Desk keyboard"));
    }

    @Test
    public void newDevicesOpensThePairingGuide() throws Exception {
        findWithThePodsDisconnected();

        HomeRun.tapInDialog(R.id.txtNewDevices);
        HomeRun.settle(() -> shown(R.id.btnNext) != null && notConnectedDialog() == null);
        View guide = shown(R.id.btnNext).getWindow().getDecorView();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.step1).getVisibility());
        HomeRun.tapInDialog(R.id.btnNext);
        HomeRun.settle(() -> guide.findViewById(R.id.step2).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.step2).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.step1).getVisibility());

        // Four steps: next stops at the last one, previous goes back one.
        for (int i = 0; i < 4; i++) {
            HomeRun.tapInDialog(R.id.btnNext);
        }
        HomeRun.settle(() -> false);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.step4).getVisibility());
        HomeRun.tapInDialog(R.id.btnPrevious);
        HomeRun.settle(() -> guide.findViewById(R.id.step3).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.step3).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.step4).getVisibility());

        // Its settings button asks for the Bluetooth permissions and closes the guide.
        HomeRun.tapInDialog(R.id.btnOpenSettings);
        HomeRun.settle(() -> shown(R.id.btnNext) == null);
        assertTrue(shown(R.id.btnNext) == null);
    }
}

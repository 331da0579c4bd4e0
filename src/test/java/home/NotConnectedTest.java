package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.view.View;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.main.ui.MainActivity;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 15: the not-connected dialog MainActivity shows when the home view model finds no connected
 * pods (here: back from the overlay-permission settings with the permission granted), its paired
 * devices list and its pairing guide.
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

    /** The user comes back from the overlay settings having granted it, with no pods connected. */
    private static void backFromOverlaySettings(ActivityController<MainActivity> main) throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        main.get().awaitingOverlayPermission = true;
        main.pause().stop().restart().resume();
        HomeRun.settle(() -> HomeRun.dialogs().size() == 1 && HomeRun.dialogs().get(0).findViewById(R.id.txtPairedDevices) != null);
        assertTrue("the not-connected dialog", !HomeRun.dialogs().isEmpty()
                && HomeRun.dialogs().get(0).findViewById(R.id.txtPairedDevices) != null);
    }

    @Test
    public void pairedDevicesListsTheBondedHeadphonesOnly() throws Exception {
        HomeRun.grantScanPermissions();
        HomeRun.bluetoothOn();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<>(Arrays.asList(
                bonded("4E:9E:D1:49:D2:6D", "Pods of Ann", 0x0418),
                bonded("11:22:33:44:55:66", "Desk keyboard", 0x0540))));
        ActivityController<MainActivity> main = HomeRun.mainActivity();
        backFromOverlaySettings(main);

        HomeRun.tapInDialog(R.id.txtPairedDevices);
        HomeRun.settle(() -> HomeRun.dialogTexts().contains("Pods of Ann"));
        assertTrue(HomeRun.dialogTexts().contains("Pods of Ann"));
        assertFalse(HomeRun.dialogTexts().contains("Desk keyboard"));
    }

    @Test
    public void newDevicesOpensThePairingGuide() throws Exception {
        ActivityController<MainActivity> main = HomeRun.mainActivity();
        backFromOverlaySettings(main);

        HomeRun.tapInDialog(R.id.txtNewDevices);
        HomeRun.settle(() -> HomeRun.dialogs().size() == 1 && HomeRun.dialogs().get(0).findViewById(R.id.btnNext) != null);
        View guide = HomeRun.dialogs().get(0).getWindow().getDecorView();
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
        HomeRun.settle(() -> HomeRun.dialogs().isEmpty());
        assertTrue(HomeRun.dialogs().isEmpty());
    }
}

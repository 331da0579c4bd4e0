package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.device.DeviceModel;
import app.di.AppComponent;

import com.prinoto.syrirel.AppRun;
import com.prinoto.syrirel.main.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import q5.GeneralSettings;

/** Job 14: choosing the main device on the home tab, address then model, kept across a restart. */
@RunWith(RobolectricTestRunner.class)
public class MainDeviceChoiceTest {
    private static final String ADDRESS = "4E:9E:D1:49:D2:6D";

    @After
    public void stopApp() {
        HomeRun.stopApp();
    }

    @Test
    public void addressThenModelAreSavedAndKeptAcrossARestart() throws Exception {
        HomeRun.grantScanPermissions();
        AppRun.bluetoothOn();
        HomeRun.connectAudio(ADDRESS, "Pods of Ann");
        MainActivity main = HomeRun.mainActivity().get();

        // The connected audio device is not the saved main device: the address dialog offers it.
        HomeRun.settle(() -> HomeRun.dialogTexts().contains("Pods of Ann"));
        HomeRun.tap(main, "Pods of Ann");
        // Then the model dialog, each model by its label.
        HomeRun.settle(() -> HomeRun.dialogTexts().contains("AirPods 0x0F20"));
        HomeRun.tap(main, "AirPods 0x0F20");
        HomeRun.settle(() -> HomeRun.dialogs().isEmpty());

        GeneralSettings settings = (GeneralSettings) AppComponent.of(main).generalSettingsProvider.get();
        assertEquals(ADDRESS, settings.addressStore.value());
        assertEquals(DeviceModel.AIRPODS_0F20, settings.deviceModel.value());
        // A new process reads the same choice back.
        GeneralSettings restarted = (GeneralSettings) new AppComponent(RuntimeEnvironment.getApplication()).generalSettingsProvider.get();
        assertEquals(ADDRESS, restarted.addressStore.value());
        assertEquals(DeviceModel.AIRPODS_0F20, restarted.deviceModel.value());
    }
}

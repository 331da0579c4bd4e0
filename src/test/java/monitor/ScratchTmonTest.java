package monitor;

import androidx.work.WorkManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchTmonTest {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void a() throws Exception { probe(); }

    @Test
    public void b() throws Exception { probe(); }

    private void probe() throws Exception {
        com.prinoto.syrirel.base.AppPreference p = (com.prinoto.syrirel.base.AppPreference) MonitorRig.component().appPreferenceProvider.get();
        MonitorRig.eventually(() -> p.getTimeFirstOpen() > 0);
        Thread.sleep(500);
        System.out.println("PROBE injected=" + System.identityHashCode(MonitorRig.app().workConfiguration)
                + " now=" + System.identityHashCode(WorkManager.getInstance(MonitorRig.app()))
                + " work=" + WorkManager.getInstance(MonitorRig.app()).getWorkInfosForUniqueWork("PodBatteryWorker").get()
                + " injectedWork=" + MonitorRig.app().workConfiguration.getWorkInfosForUniqueWork("PodBatteryWorker").get()
                + " cl=" + Thread.currentThread().getContextClassLoader());
    }
}

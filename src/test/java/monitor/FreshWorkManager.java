package monitor;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Before each test's application is created: WorkManager forgets the instance an earlier test's
 * application initialised. WorkManagerImpl keeps it in static fields, which outlive the application in
 * Robolectric's shared class loader, so without this a test's workers would be made by an earlier
 * application's worker factory and stored in its database. In a real process there is one application,
 * so this only undoes a test artefact. Only for the classes that turn it on: others keep what they
 * had. Registered in META-INF/services; loaded outside the sandbox, so WorkManagerImpl is reached
 * through the sandbox's class loader (the thread's).
 */
public final class FreshWorkManager implements TestEnvironmentLifecyclePlugin {
    /** On for the test classes that call {@link #on} in their @BeforeClass (it runs before this). */
    static final String SWITCH = "monitor.freshWorkManager";

    public static void on() {
        System.setProperty(SWITCH, "on");
    }

    public static void off() {
        System.clearProperty(SWITCH);
    }

    @Override
    public void onSetupApplicationState() {
        if (System.getProperty(SWITCH) == null) {
            return;
        }
        try {
            Class<?> impl = Class.forName("androidx.work.impl.WorkManagerImpl", true,
                    Thread.currentThread().getContextClassLoader());
            for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = impl.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

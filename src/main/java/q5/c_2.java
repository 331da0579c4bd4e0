package q5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The remote config settings block (BaseRemoteConfig: remoteConfigSettings { ... }), kept by R8 as the static
 * lambda d0. The first commit does not hold its value; one hour is used as the minimum fetch interval
 * (Firebase's documented example value), with the library's 60 s fetch timeout.
 */
public final class c_2 implements Function1<ya.g_2, Unit> {
    public static final c_2 d0 = new c_2();

    private c_2() {
    }

    @Override
    public Unit invoke(ya.g_2 settings) {
        settings.setMinimumFetchIntervalInSeconds(3600L);
        return Unit.INSTANCE;
    }
}

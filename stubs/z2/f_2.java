// Stand-in for Firebase Remote Config (not served here): the Callable of setConfigSettingsAsync
// (obfuscated name f_2; kind 2 = apply the settings to the config).
package z2;

import java.util.concurrent.Callable;

public final class f_2 implements Callable<Object> {
    public final ya.b_2 config;
    public final int kind;
    public final ya.h_2 settings;

    public f_2(ya.b_2 config, int kind, ya.h_2 settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.setConfigSettings(settings);
        return null;
    }
}

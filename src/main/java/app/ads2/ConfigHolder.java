package app.ads2;

import q1.t1_2;

/**
 * Passes provider.l to the superclass and keeps provider itself as a public field.
 */
public final class ConfigHolder extends t1_2 {

    public final u0.f_2 provider;

    public ConfigHolder(u0.f_2 provider) {
        super(provider.l);
        this.provider = provider;
    }
}

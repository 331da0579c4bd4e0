/*
 * Message-style class with one shared default instance, registered with the base class ti1 when
 * the class loads. Calls from the base class reach u, which picks its result by the ordinal of the
 * operation value: a byte 1, an ak1 descriptor, a new empty instance, an lh object, the default
 * instance, or a parser that is created lazily and then shared.
 */
package com.google.android.gms.internal.ads;

public final class ll1 extends ti1 {
    private static final ll1 zza = new ll1();
    private static volatile wj1 zzb;
    private int zzc;
    private kl1 zze;
    private String zzd = "";
    private long zzf;
    private String zzg = "";

    static {
        ti1.n(ll1.class, zza);
    }

    public static ll1 y() {
        return zza;
    }

    @Override
    public final Object u(si1 operation, ti1 other) {
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // Ordinal 1 and any ordinal not listed throw a NullPointerException, because the
                // code throws null.
                throw null;
            case 2:
                return new ak1(zza, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ll1();
            case 4:
                return new lh(19, null);
            case 5:
                return zza;
            case 6:
                // Double-checked locking. The volatile field is read first, then checked again
                // under the class lock, so threads that race still create and publish only one
                // ri1.
                wj1 parser = zzb;
                if (parser == null) {
                    synchronized (ll1.class) {
                        parser = zzb;
                        if (parser == null) {
                            parser = new ri1();
                            zzb = parser;
                        }
                    }
                }
                return parser;
        }
    }
}

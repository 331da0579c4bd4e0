package app.di;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Connection MyApplication passes to bindService for the Play Store billing service
 * (BillingServiceBinder). The bind only keeps the connection for the process; nothing is called
 * on the service, so the callbacks have nothing to do.
 */
public final class AppLifecycleTracker implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}

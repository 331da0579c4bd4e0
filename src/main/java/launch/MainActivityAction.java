package launch;

import com.prinoto.syrirel.main.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * An action of MainActivity run after the interstitial check. kind 1 is the centre button: it
 * opens the picker of paired devices (the connect flow).
 */
public final class MainActivityAction extends Lambda implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public MainActivityAction(MainActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MainActivity.showDeviceSelectionDialog(activity);
        return Unit.INSTANCE;
    }
}

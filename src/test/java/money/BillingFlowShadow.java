package money;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;

import com.android.billingclient.api.c_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.j_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Notes each purchase flow the app launches on the billing client (launchBillingFlow), then lets the
 * billing stand-in answer as it does (the user cancels; nothing is bought).
 */
@Implements(value = c_2.class, isInAndroidSdk = false)
public class BillingFlowShadow {
    /** The screens a purchase flow was launched from, in order. */
    public static final List<String> launched = new CopyOnWriteArrayList<>();

    @RealObject
    private c_2 real;

    @Implementation
    protected j_2 d(Activity activity, i_2 params) {
        launched.add(activity.getClass().getSimpleName());
        return reflector(Client.class, real).d(activity, params);
    }

    @ForType(c_2.class)
    interface Client {
        @Direct
        j_2 d(Activity activity, i_2 params);
    }
}

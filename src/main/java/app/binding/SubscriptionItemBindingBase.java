/*
 * Abstract ViewDataBinding base holding final references to a subscription row's name, price and
 * renewal-time text views. A subclass resolves the views and supplies them.
 */
package app.binding;

import android.view.View;

import com.prinoto.syrirel.customview.RobotoW500;
import com.prinoto.syrirel.customview.RobotoW700;

public abstract class SubscriptionItemBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        // Set to 0 in the static block.
        DEFAULT_VALUE = 0;
    }

    public SubscriptionItemBindingBase(View view, RobotoW700 txtItemManageSubscriptionName,
            RobotoW700 txtItemManageSubscriptionPrice, RobotoW500 txtItemManageSubscriptionTimeRenew) {
        // A null binding component and zero local fields: no observable variables are tracked for
        // the row.
        super(null, view, 0);
        this.txtItemManageSubscriptionName = txtItemManageSubscriptionName;
        this.txtItemManageSubscriptionPrice = txtItemManageSubscriptionPrice;
        this.txtItemManageSubscriptionTimeRenew = txtItemManageSubscriptionTimeRenew;
    }
    public final RobotoW700 txtItemManageSubscriptionName;
    public final RobotoW700 txtItemManageSubscriptionPrice;
    public final RobotoW500 txtItemManageSubscriptionTimeRenew;
}

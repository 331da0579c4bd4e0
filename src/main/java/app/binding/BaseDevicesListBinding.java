/*
 * Abstract data binding that keeps no view fields and only hands the root to ViewDataBinding.
 */
package app.binding;

import android.view.View;

public abstract class BaseDevicesListBinding extends androidx.databinding.ViewDataBinding {

    public BaseDevicesListBinding(View _root) {
        super(null, _root, 0);

    }

}

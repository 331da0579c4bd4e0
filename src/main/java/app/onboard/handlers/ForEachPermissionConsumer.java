/*
 * Adapts a two-argument Kotlin function to java.util.function.BiConsumer so it can be handed to
 * Map.forEach; each accept forwards the key and value, in that order, to the stored function.
 */
package app.onboard.handlers;

import com.prinoto.syrirel.onboard.OnboardPermissionFragment;

import kotlin.jvm.functions.Function2;

import java.util.function.BiConsumer;

public final class ForEachPermissionConsumer implements BiConsumer {
    public final Function2 function;

    /**
     * Only a PermissionTracker can be passed in, though the field accepts any Function2.
     */
    public ForEachPermissionConsumer(PermissionTracker permissionTracker) {
        this.function = permissionTracker;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = OnboardPermissionFragment.initMarker;
        Function2 function = this.function;
        fc.i_2.w("$tmp0", function);
        function.invoke(obj, obj2);
    }
}

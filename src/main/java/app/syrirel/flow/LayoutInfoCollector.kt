/*
 * Gets the window layout tracker from the holder, combines it with the activity into a layout
 * flow, transforms that flow together with the same holder, and collects the results with a
 * LayoutFlowCollector bound to that holder.
 */
package app.syrirel.flow

import android.app.Activity
import androidx.window.layout.g0_2
import androidx.window.layout.h0_2
import com.google.android.gms.internal.ads.ik0
import fc.i_2
import sc.k_2

class LayoutInfoCollector(
    private val holder: LayoutInfoHolder,
    private val activity: Activity,
) {
    suspend fun collect() {
        // holder.windowInfoTracker must be an h0_2, or this cast throws before anything is
        // collected.
        val windowInfoTracker = holder.windowInfoTracker as h0_2
        val layoutInfo = k_2(g0_2(windowInfoTracker, activity, null))
        val mapped = i_2.D(ik0(layoutInfo, 0, holder))
        val collector = LayoutFlowCollector(holder)
        mapped.collect(collector)
    }
}

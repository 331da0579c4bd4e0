/*
 * Resume hook for the static PodMonitor.filterLatestScans: o stores the incoming value, sets
 * label's sign bit and re-enters with outer, null and itself. The devices, iterator and owner
 * slots are declared here but never written by this class.
 */
package app.device;

import java.util.Collection;
import java.util.Iterator;

public final class ResumeDeviceStep extends zb.c_2 {
    public Object result;
    public final PodMonitor outer;
    public int label;
    public Collection devices;
    public Iterator iterator;
    public PodMonitor owner;

    public ResumeDeviceStep(PodMonitor podMonitor, xb.d_2 continuation) {
        this.outer = podMonitor;
        super(continuation);
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return PodMonitor.filterLatestScans(this.outer, null, this);
    }
}

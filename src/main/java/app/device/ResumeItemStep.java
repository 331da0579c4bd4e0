/*
 * Resume hook for the static PodMonitor.updateDeviceCache: o saves the incoming value in result,
 * ORs the sign bit into label, and re-enters with outer, null and itself; it also carries items,
 * mutex and owner slots.
 */
package app.device;

import java.util.List;

public final class ResumeItemStep extends zb.c_2 {
    public Object result;
    public final PodMonitor outer;
    public int label;
    public List items;
    public wc.d_2 mutex;
    public PodMonitor owner;

    public ResumeItemStep(PodMonitor podMonitor, xb.d_2 continuation) {
        this.outer = podMonitor;
        super(continuation);
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return PodMonitor.updateDeviceCache(this.outer, null, this);
    }
}

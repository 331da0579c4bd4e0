/*
 * Resume hook for PodMonitor.getMainDevice: o keeps the incoming value in result, sets the sign
 * bit of label without touching its low bits, and calls getMainDevice with itself.
 */
package app.device;

public final class ResumeControllerStep extends zb.c_2 {
    public Object result;
    public final PodMonitor outer;
    public int label;
    public PodMonitor owner;

    public ResumeControllerStep(PodMonitor podMonitor, xb.d_2 continuation) {
        this.outer = podMonitor;
        super(continuation);
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.outer.getMainDevice(this);
    }
}

/*
 * Resume hook for MainDeviceFlow.a: o saves the incoming value in result, ORs Integer.MIN_VALUE
 * into label and calls a with null and itself; first, second and collector are only declared here.
 */
package app.device;

public final class ResumeUpstreamStep extends zb.c_2 {
    public Object result;
    public final MainDeviceFlow outer;
    public int label;
    public Object first;
    public Object second;
    public sc.h_2 collector;

    public ResumeUpstreamStep(MainDeviceFlow mainDeviceFlow, xb.d_2 continuation) {
        this.outer = mainDeviceFlow;
        super(continuation);
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.outer.a(null, this);
    }
}

/*
 * Resume hook for ResumeStepA.stepB: o saves the incoming value in result, ORs the sign bit into
 * label (3 becomes -2147483645) and calls stepB again with itself.
 */
package app.coroutine;

import app.scan.DeviceEntry;

public final class ResumeStepB extends zb.c_2 {
    public Object result;
    public final ResumeStepA outer;
    public int label;
    public DeviceEntry state;
    public wc.d_2 lock;
    public ResumeStepA owner;

    public ResumeStepB(ResumeStepA resumeStepA, xb.d_2 continuation) {
        super(continuation);
        this.outer = resumeStepA;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.outer.stepB(this);
    }
}

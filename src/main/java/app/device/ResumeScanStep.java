/*
 * Resume hook for CollectMapper.a, like ResumeDeviceListStep but with an extra collector slot: o
 * saves the incoming value, sets label's sign bit and calls a with null and itself.
 */
package app.device;

public final class ResumeScanStep extends zb.c_2 {
    public Object result;
    public final CollectMapper owner;
    public int label;
    public sc.h_2 collector;

    public ResumeScanStep(CollectMapper collectMapper, xb.d_2 continuation) {
        this.owner = collectMapper;
        super(continuation);
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}

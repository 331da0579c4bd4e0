/*
 * Resume hook for CollectMapper.a: o records the incoming value in result, ORs Integer.MIN_VALUE
 * into label (1 becomes -2147483647), and calls a with null and itself.
 */
package app.device;

public final class ResumeDeviceListStep extends zb.c_2 {
    public Object result;
    public final CollectMapper owner;
    public int label;

    public ResumeDeviceListStep(CollectMapper collectMapper, xb.d_2 continuation) {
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

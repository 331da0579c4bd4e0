/*
 * Flow wrapper that, when collected, wraps the downstream collector in a mapper chosen by mode and
 * collects upstream with it. The caller's resume object is passed straight through.
 */
package app.device;

public final class ScanFlowAdapter implements sc.g_2 {
    public final PodMonitor controller;
    public final int mode;
    public final sc.g_2 upstream;

    public ScanFlowAdapter(sc.g_2 target, PodMonitor controller, int mode) {
        this.mode = mode;
        this.upstream = target;
        this.controller = controller;
    }

    @Override
    public final Object h(sc.h_2 collector, xb.d_2 resume) {
        ub.s_2 result = ub.s_2.a;
        // Mode 0 uses CollectMapper variant 0, mode 1 uses MainDeviceFlow, and any other value,
        // such as 2 or -1, uses CollectMapper variant 1.
        switch (this.mode) {
            case 0:
                Object val = upstream.h(
                        new CollectMapper(collector, this.controller, 0),
                        resume);

                // The suspension marker from upstream is passed back as is so the caller suspends;
                // any other return is replaced by ub.s_2.a.
                return val == yb.a_2.COROUTINE_SUSPENDED ? val : result;
                case 1:
                    Object val2 = upstream.h(
                            new MainDeviceFlow(collector, controller), resume);

                    return val2 == yb.a_2.COROUTINE_SUSPENDED ? val2 : result;
            default:
                Object val3 = upstream.h(
                        new CollectMapper(
                                collector,
                                controller,
                                1),
                        resume);
                return val3 == yb.a_2.COROUTINE_SUSPENDED ? val3 : result;
        }
    }
}

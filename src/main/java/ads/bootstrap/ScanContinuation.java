/*
 * Carries the state of a suspended SearchHistoryTracker.recordScan call, with the fields keeping
 * values across the pause. o stores the resumed value, sets the top bit of label and calls
 * recordScan again, passing a null first argument and itself.
 */
package ads.bootstrap;

import com.prinoto.airpodhub.common.bluetooth.BleScanResult;

import zb.c_2;

public final class ScanContinuation extends c_2 {
    public Object result;
    public BleScanResult scanResult;
    public SearchHistoryTracker savedTracker;
    public wc.d_2 channel;
    public int label;
    public final SearchHistoryTracker owner;

    public ScanContinuation(SearchHistoryTracker owner, xb.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.recordScan(null, this);
    }
}

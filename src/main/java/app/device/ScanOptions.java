/*
 * Immutable value holding a scanner mode and four boolean switches; equality, hashing and text
 * output are all built from these same five fields.
 */
package app.device;

import app.bluetooth.ScanMode;

public final class ScanOptions {

    public final boolean disableDirectCallback;

    public final ScanMode scannerMode;

    public final boolean offloadedBatchingDisabled;

    public final boolean offloadedFilteringDisabled;

    public final boolean showUnfiltered;

    /**
     * Arguments run mode, showUnfiltered, filtering, batching, direct callback. That order differs
     * from the field declaration order, so positional callers must follow this parameter list.
     */
    public ScanOptions(ScanMode scanMode, boolean showUnfiltered, boolean offloadedFilteringDisabled, boolean offloadedBatchingDisabled, boolean disableDirectCallback) {
        fc.i_2.w("scannerMode", scanMode);
        this.scannerMode = scanMode;
        this.showUnfiltered = showUnfiltered;
        this.offloadedFilteringDisabled = offloadedFilteringDisabled;
        this.offloadedBatchingDisabled = offloadedBatchingDisabled;
        this.disableDirectCallback = disableDirectCallback;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScanOptions)) {
            return false;
        }
        ScanOptions scanOptions = (ScanOptions) object;
        // scannerMode is compared by reference with ==, the booleans by value; two instances are
        // equal only when all five match.
        return this.scannerMode == scanOptions.scannerMode && this.showUnfiltered == scanOptions.showUnfiltered && this.offloadedFilteringDisabled == scanOptions.offloadedFilteringDisabled && this.offloadedBatchingDisabled == scanOptions.offloadedBatchingDisabled && this.disableDirectCallback == scanOptions.disableDirectCallback;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each true flag adds 1 between multiplications by 31, so with only showUnfiltered true
        // the hash is the mode hash times 923521 plus 29791, wrapping on int overflow. A null mode
        // throws NullPointerException here.
        int hash = this.scannerMode.hashCode() * 31;
        hash = (hash + (this.showUnfiltered ? 1 : 0)) * 31;
        hash = (hash + (this.offloadedFilteringDisabled ? 1 : 0)) * 31;
        hash = (hash + (this.offloadedBatchingDisabled ? 1 : 0)) * 31;
        return hash + (this.disableDirectCallback ? 1 : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed prefix reads ScannerOptions( followed by each field as name=value, in
        // constructor order.
        return "ScannerOptions(scannerMode=" + this.scannerMode + ", showUnfiltered=" + this.showUnfiltered + ", offloadedFilteringDisabled=" + this.offloadedFilteringDisabled + ", offloadedBatchingDisabled=" + this.offloadedBatchingDisabled + ", disableDirectCallback=" + this.disableDirectCallback + ")";
    }
}

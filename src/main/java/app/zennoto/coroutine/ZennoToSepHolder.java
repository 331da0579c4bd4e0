/*
 * Keeps a single reference to a ZennoToSepActivity and adds no behaviour of its own.
 */
package app.zennoto.coroutine;

import com.prinoto.syrirel.zennoto.sep.ZennoToSepActivity;

public final class ZennoToSepHolder {
    public final ZennoToSepActivity activity;

    public ZennoToSepHolder(ZennoToSepActivity activity) {
        this.activity = activity;
    }
}

package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.common.a_2;

/**
 * c() returns leftFrame only; rightFrame is reached through its field alone.
 */
public final class FramePairBinding implements a_2 {
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;

    public FramePairBinding(FrameLayout leftFrame, FrameLayout rightFrame) {
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    @Override
    public final View c() {
        return leftFrame;
    }
}

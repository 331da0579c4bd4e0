package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * c() returns leftFrame only; rightFrame is reached through its field alone.
 */
public final class FramePairBinding implements ViewBinding {
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    /** The finder's tap target (the child frame); the home cards listen on it. */
    public final FrameLayout txtLabel;

    public FramePairBinding(FrameLayout leftFrame, FrameLayout rightFrame) {
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.txtLabel = rightFrame;
    }

    @Override
    public final View getRoot() {
        return leftFrame;
    }
}

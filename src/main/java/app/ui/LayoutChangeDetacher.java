/*
 * Places a fragment once its container is attached. On each layout pass of the FrameLayout it
 * checks for a parent view, and once there is one it unregisters itself and asks the
 * FragmentAdapter to place the fragment with the stored PageChangeListener.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

    public final class LayoutChangeDetacher implements View.OnLayoutChangeListener {
        public final FragmentAdapter adapter;
        public final FrameLayout frameLayout;
        public final PageChangeListener pageChangeListener;

        public LayoutChangeDetacher(FragmentAdapter adapter, FrameLayout frameLayout, PageChangeListener pageChangeListener) {
            this.adapter = adapter;
            this.frameLayout = frameLayout;
            this.pageChangeListener = pageChangeListener;
        }

        @Override
        public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            FrameLayout frameLayout = this.frameLayout;
            // Wait until the container is attached before placing the fragment.
            if (frameLayout.getParent() != null) {
                // Removing the listener before placing keeps later layout passes from placing the
                // fragment a second time.
                frameLayout.removeOnLayoutChangeListener(this);
                this.adapter.placeFragment(this.pageChangeListener);
            }
        }
    }

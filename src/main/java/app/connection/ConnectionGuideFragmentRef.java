package app.connection;

import com.prinoto.syrirel.main.ui.overview.ConnectionGuideDialogFragment;

// Holds a reference to the connection guide dialog fragment.
public final class ConnectionGuideFragmentRef {
    /**
     * This is final and set only in the constructor.
     */
    public final ConnectionGuideDialogFragment fragment;

    public ConnectionGuideFragmentRef(ConnectionGuideDialogFragment fragment) {
        this.fragment = fragment;
    }
}

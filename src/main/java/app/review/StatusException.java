package app.review;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // The message joins the two status fields with ": ". A null second field becomes an empty
        // string.
        super(status.I + ": " + (status.J == null ? "" : status.J));
        this.status = status;
    }
}

/*
 * Declares a session with an item set, status code, readiness flag, reset, attach and error
 * setter.
 */
package app.review;

import java.util.Set;

import remote.ServiceAccessor;

public interface ReviewSession {
    Set getItems();

    int getStatusCode();

    boolean isReady();

    void reset();

    void attach(ServiceAccessor accessor, Set items);

    void setError(String message);
}

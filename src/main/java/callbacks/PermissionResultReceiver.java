package callbacks;

/**
 * A screen that takes the result of a runtime-permission request made through IndexedCallback
 * (type 4: HomeTabFragment's permission launcher).
 */
public interface PermissionResultReceiver {
    void onPermissionResult(Object result);
}

package a6;

/** Log tag of the main-device reactions (PodCoordinator, FlowStage). */
public final class DeviceSwitchTags {
    public static final String TAG = u2.KeyBuilder.build("Monitor", "PodCoordinator");

    private DeviceSwitchTags() {
    }
}

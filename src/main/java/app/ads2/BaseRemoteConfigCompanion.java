package app.ads2;

/**
 * BaseRemoteConfig's companion object. The code keeps it in a private field and reads nothing from it.
 */
public final class BaseRemoteConfigCompanion {
}

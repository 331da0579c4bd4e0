/*
 * Holds one shared, eagerly created InstanceHolder in the static instance field.
 */
package app.ads2;

public final class InstanceHolder extends pc.BaseObject {
  public static final InstanceHolder instance = new InstanceHolder();
}

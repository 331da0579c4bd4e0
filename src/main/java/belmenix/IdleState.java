/*
 * Data-less BLE state; rendering it only hides progress and txtAction.
 */
package belmenix;

public final class IdleState extends BleState {}

/*
 * Abstract base shared by SuccessState and FailureState as finished BLE states.
 */
package belmenix;

public abstract class CompletedState extends BleState {}

package belmenix;

/**
 * The Bluetooth troubleshooter's state (BelmeNixFragmentVM, BelmeNixStateRenderer): idle, working
 * on a step, or completed with success or failure. The view model's code also names it
 * BelmeNixState.
 */
public abstract class BleState {
}

package zennoto;

/** Receives the taps of trial plan rows (ZennoToSelectableItem); implemented by ZennoToTarget. */
public interface ZennoToHostView {
}

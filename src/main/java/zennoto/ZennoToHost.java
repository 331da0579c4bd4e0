package zennoto;

/** Receives the taps of regular plan rows (ZennoToOptionItem); implemented by ZennoToTarget. */
public interface ZennoToHost {
}

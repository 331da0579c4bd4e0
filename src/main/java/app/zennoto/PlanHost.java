package app.zennoto;

/** Receives the taps of trial plan rows of the two-page stores (PlanItem). */
public interface PlanHost {
}

package app.zennoto;

/** Receives the taps of regular plan rows of the two-page stores (PlanOption, PlanAdapter). */
public interface PlanCallbacks {
}

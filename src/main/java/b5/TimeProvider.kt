package b5

/** The app's clock binding (SwitchingProvider 9); nothing in the first commit reads it. */
class TimeProvider

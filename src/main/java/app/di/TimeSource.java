package app.di;

/**
 * Binding 32 of the app component (SwitchingProvider builds it with no arguments). Nothing in the
 * app reads it, so it has no members.
 */
public final class TimeSource {
}

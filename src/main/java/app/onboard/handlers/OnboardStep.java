/*
 * Fixed set of navigation events for the onboarding flow, each created once when the class loads
 * and shared as a constant. The listeners here hand them to a fragment view model's sendEvent, for
 * example NavigateToAdFlow and NavigateToHome from the help screen.
 */
package app.onboard.handlers;

import app.ads2.NavigationEvent;

/**
 * No fields or constructor arguments are declared here, so the constants differ only as separate
 * instances.
 */
public final class OnboardStep extends NavigationEvent {
    public static final OnboardStep NavigateToHome = new OnboardStep();
    public static final OnboardStep NavigateToAdFlow = new OnboardStep();
    public static final OnboardStep NavigateToAdSkip = new OnboardStep();
    public static final OnboardStep NavigateToSummary = new OnboardStep();
    public static final OnboardStep NavigateToWelcome = new OnboardStep();
    public static final OnboardStep NavigateToPermissions = new OnboardStep();
    public static final OnboardStep NavigateToSettings = new OnboardStep();
    public static final OnboardStep NavigateToLocation = new OnboardStep();
    public static final OnboardStep NavigateToNotifications = new OnboardStep();
    public static final OnboardStep NavigateToBluetooth = new OnboardStep();
    public static final OnboardStep NavigateToFinish = new OnboardStep();
    public static final OnboardStep NavigateToRetry = new OnboardStep();
    public static final OnboardStep NavigateToSkipAll = new OnboardStep();
    public static final OnboardStep NavigateToDone = new OnboardStep();
}

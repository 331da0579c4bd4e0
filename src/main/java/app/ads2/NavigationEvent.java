package app.ads2;

/**
 * Base of the navigation events that onboarding screens send through AdViewModel (OnboardStep).
 * Events carry no data; each is one shared instance.
 */
public abstract class NavigationEvent {
}

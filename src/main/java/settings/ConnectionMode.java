package settings;

/**
 * When the background monitor runs: never by itself (MANUAL), when an audio device connects
 * (AUTOMATIC) or always (ALWAYS). The same enum stands as app.mode.PodMode,
 * app.settings.ActivationMode and preferences.ConnectState in the code.
 */
public enum ConnectionMode {
    MANUAL,
    AUTOMATIC,
    ALWAYS
}

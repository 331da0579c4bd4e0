package app.di;

import app.background.StartupOptimizer;

/**
 * Entry point LauncherActivity takes the startup tracker from (AppComponent implements it; reached
 * with EntryPointAccessors.fromApplication), the same singleton MyApplication is injected with.
 */
public interface StartupEntryPoint {
    StartupOptimizer startupOptimizer();
}

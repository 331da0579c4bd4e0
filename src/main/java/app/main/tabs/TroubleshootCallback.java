/*
 * Zero-argument callback for the troubleshoot dialog that returns Unit on each invoke. Its body
 * only reads SettingsTabFragment.initialValue and calls getClass on the stored fragment, so both
 * indices do the same thing.
 */
package app.main.tabs;

import com.prinoto.syrirel.main.ui.fragments.SettingsTabFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The belmenix dialog receives two of these, with index 0 and index 1.
 */
public final class TroubleshootCallback extends Lambda implements Function0 {
    /**
     * Only 0 is told apart from every other value, in the outer and inner switches alike.
     */
    public final int index;
    public final SettingsTabFragment fragment;

    public TroubleshootCallback(SettingsTabFragment fragment, int i) {
        super(0);
        index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SettingsTabFragment settingsTabFragment = this.fragment;
        int i = this.index;
        // The inner switch repeats the outer test, so outer case 0 always takes inner case 0, and
        // any other index takes the inner default.
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        int initialValue = SettingsTabFragment.initialValue;
                        // getClass() here throws NullPointerException if the constructor received
                        // a null fragment.
                        settingsTabFragment.getClass();
                        break;
                    default:
                        int initialValue2 = SettingsTabFragment.initialValue;
                        settingsTabFragment.getClass();
                        break;
                }
                return unit;
            default:
                switch (i) {
                    case 0:
                        int initialValue3 = SettingsTabFragment.initialValue;
                        settingsTabFragment.getClass();
                        break;
                    default:
                        int initialValue4 = SettingsTabFragment.initialValue;
                        settingsTabFragment.getClass();
                        break;
                }
                return unit;
        }
    }
}

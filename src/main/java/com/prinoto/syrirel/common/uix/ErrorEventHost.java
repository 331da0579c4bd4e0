package com.prinoto.syrirel.common.uix;

import kotlin.jvm.functions.Function1;

/**
 * A screen whose view model's errors may go to its own handler (PreferenceFragment3's onErrorEvent);
 * the error observer lambda (androidx.fragment.app.j_2 kind 5) reads it here, so that the lambda
 * group does not name the screen.
 */
public interface ErrorEventHost {
    Function1 getOnErrorEvent();
}

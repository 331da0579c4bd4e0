package app.theme

import android.content.Context
import android.view.ContextThemeWrapper

/** A context with the given theme, for views inflated outside an activity (the popups). */
class ThemedContext(base: Context, themeRes: Int) : ContextThemeWrapper(base, themeRes)

package app.util

import pc.BaseObject

/** Records the exception as a non-fatal error (pc.BaseObject.reportException). */
fun Throwable.logException() {
    BaseObject.reportException(this)
}

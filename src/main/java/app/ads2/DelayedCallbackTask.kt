/*
 * Waits delayMs without blocking a thread, then runs the callback.
 */
package app.ads2

import kotlinx.coroutines.delay

suspend fun delayedCallbackTask(delayMs : Long, callback: () -> Unit)
{
    delay(delayMs)
    callback()
}

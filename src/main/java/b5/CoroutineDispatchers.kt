/*
 * Implements DispatcherProvider with kotlinx's shared dispatchers; each getter reads Dispatchers
 * on every access, so callers receive the library's own instances.
 */
package b5

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The kotlinx dispatchers: Main, IO and Default. */
class CoroutineDispatchers : DispatcherProvider {
    override val main: CoroutineDispatcher get() = Dispatchers.Main
    override val io: CoroutineDispatcher get() = Dispatchers.IO
    override val default: CoroutineDispatcher get() = Dispatchers.Default
}

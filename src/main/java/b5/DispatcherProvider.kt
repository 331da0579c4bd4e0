package b5

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers the app runs its work on; CoroutineDispatchers gives the real ones. */
interface DispatcherProvider {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
}

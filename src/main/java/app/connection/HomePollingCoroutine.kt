package app.connection

import com.prinoto.syrirel.main.ui.overview.HomeViewModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Sends a tick every three seconds while the producer is active and refreshes the
 * home repository after each pause.
 */
internal class HomePollingCoroutine(
    private val viewModel: HomeViewModel
) : suspend (ProducerScope<Unit>) -> Unit {

    /** The constructor HomeViewModel calls (view model, completion; the completion is unused). */
    constructor(viewModel: HomeViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: ProducerScope<Unit>) {
        while (scope.isActive) {
            // trySend never suspends; a tick is dropped if the channel is full.
            scope.trySend(Unit)
            delay(3_000L)
            // Refresh runs after each pause, not before the first tick.
            viewModel.refresh()
        }
    }
}

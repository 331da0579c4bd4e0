package app.connection

import com.prinoto.syrirel.main.ui.overview.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the view model's pod flow with a handler bound to this fragment.
 */
internal suspend fun HomeFragment.collectPodFlow() {
    // The handler is built with this fragment, so each pod value is handled against it.
    @Suppress("UNCHECKED_CAST")
    val picker = MainAddressPicker(this, null) as suspend (Any?) -> Unit
    (vm.podFlow as Flow<Any?>).collect { picker(it) }
}

/**
 * The block HomeFragment runs in its lifecycle scope (fragment, completion; the completion is
 * unused): [collectPodFlow].
 */
class FragmentFlowCollector(
    private val fragment: HomeFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectPodFlow()
}

package sc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Adapter for sc.u, the name R8 gave kotlinx.coroutines.flow's catch operator:
 * `new u(flow, action)` is `flow.catch(action)` (action: FlowCollector, Throwable, Continuation).
 */
class u<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) :
    Flow<T> by upstream.catch(action)

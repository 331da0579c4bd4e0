package pc

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import lc.g_2
import uc.i_2

internal suspend fun g_2.resumeWaiters(source: e1_2) {
    val state = source.O()
    when (state) {
        is k_2 -> {
            // Hands the value to the iterator and suspends until the next element is requested
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                J = state.M
                I = 3
                K = continuation
                COROUTINE_SUSPENDED
            }
        }
        is r0_2 -> {
            // A null list ends the function with nothing stored.
            val list = state.e() ?: return
            var node: i_2 = list.k() as i_2
            // The walk ends when m() leads back to list itself, and nodes that are not k_2 are
            // skipped.
            while (node != list) {
                if (node is k_2) {
                    val child = node
                    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                        J = child.M
                        I = 3
                        K = continuation
                        COROUTINE_SUSPENDED
                    }
                }
                // This advances only after the suspension above is resumed.
                node = node.m()
            }
        }
    }
}

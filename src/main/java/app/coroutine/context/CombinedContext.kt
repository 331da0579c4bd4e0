/*
 * Stores coroutine context elements as an immutable linked chain: each node holds one element and
 * the context to its left. get walks from the newest node leftward, and minusKey rebuilds only the
 * nodes in front of the removed key. plus folds the added context into this one through
 * AppModuleLambda.definition21. Equality compares chain sizes and then key lookups, so element
 * order does not matter.
 */
package app.coroutine.context

import app.di2.AppModuleLambda
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(val element: CoroutineContext.Element, val left: CoroutineContext) : CoroutineContext, Serializable {


    /**
     * The left side is folded first, so a chain with A on the left and B as element yields
     * operation(operation(initial, A), B).
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(left.fold(initial, operation), element)


    override fun <E: CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {

            val element = cur.element.get(key)

            if (element != null) {

                return element
            }

            val next = cur.left

            if (next !is CombinedContext) {

                // The end of the chain is a single element or an empty context, so the lookup is
                // delegated to it.
                return next.get(key)
            }

            cur = next
        }
    }


    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {

        if (element.get(key) != null) return left

        val newLeft = left.minusKey(key)

        return when {
            // Nothing was removed further left, so this node is reused unchanged.
            newLeft === left -> this
            // Only this element remains, so it is returned without a wrapping node.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }


    override fun plus(context: CoroutineContext): CoroutineContext = if (context === EmptyCoroutineContext) this else context.fold(this, AppModuleLambda.definition21)


    /**
     * The sum does not depend on order, which matches the order-independent equals.
     */
    override fun hashCode() = left.hashCode() + element.hashCode()


    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is CombinedContext) return false

        // Both chains must hold the same number of elements
        var cur: CombinedContext = other
        // Starts at 2 because the innermost node holds two elements, its own and its left. The
        // cast at the end of equals relies on that left being an Element.
        var otherSize = 2
        while (true) {

            val next = cur.left

            if (next !is CombinedContext) break

            cur = next

            otherSize++
        }

        cur = this
        var size = 2
        while (true) {

            val next = cur.left

            if (next !is CombinedContext) break

            cur = next

            size++
        }

        if (otherSize != size) return false

        // Every element of this chain must be present in the other one
        cur = this
        while (true) {
            val element = cur.element
            // Each element must be found in the other chain under its own key and be equal to it.
            if (other.get(element.key) != element) return false
            val next = cur.left

            if (next !is CombinedContext) {
                val last = next as CoroutineContext.Element
                return other.get(last.key) == last
            }
            cur = next
        }
    }


    /**
     * Elements appear oldest first, for example "[A, B]".
     */
    override fun toString(): String = "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}

package app.convert

// Returns the argument, or the default when it is null, cast to the type selected by kind.
class CastFunction(val kind: Int, val default: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {

        // The default is used only for a null argument; a value of another type throws
        // ClassCastException.
        val value =  when (kind) {
            11, 13 -> (p1 ?: default) as Int
            18 -> (p1 ?: default) as Float
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 14, 16, 17 -> (p1 ?: default) as Boolean

            else -> (p1 ?: default) as String?
        }
        return value
    }

}

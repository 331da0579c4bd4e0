package sorting

import com.prinoto.library.ZennoToItem

/**
 * Order of the plan rows in ZennoToOneActivity: by product id, as the onboarding stores sort their
 * rows (items.sortBy { it.id }).
 */
object ItemComparator : Comparator<ZennoToItem> {
    override fun compare(a: ZennoToItem, b: ZennoToItem): Int = a.id.compareTo(b.id)
}

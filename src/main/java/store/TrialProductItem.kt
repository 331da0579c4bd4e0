package store

/** A trial plan row of ZennoToOneActivity. */
data class TrialProductItem(
    val id: String,
    val title: String,
    val price: String,
    val description: String,
    val isSelected: Boolean,
)

package store

/** A regular (paid) plan row of ZennoToOneActivity. */
data class ProductItem(
    val id: String,
    val title: String,
    val price: String,
    val description: String,
    val isSelected: Boolean,
)

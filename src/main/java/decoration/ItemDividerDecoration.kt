package decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Divider between the plan rows of the onboarding stores: RecyclerView's vertical divider; the
 * screens set its drawable (item_direct_store_divider).
 */
class ItemDividerDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)

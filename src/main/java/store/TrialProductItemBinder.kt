/*
 * Inflates the trial-plan layout into a ConfigHolder and fills it from a TrialProductItem.
 */
package store

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads2.ConfigHolder
import app.binding.ImageFontAltBaseBinding
import com.drakeet.multitype.ItemViewBinder
import com.prinoto.syrirel.R

/**
 * Binds a trial plan row (item_direct_store_trial). A tap hands the row's id to [listener].
 */
class TrialProductItemBinder : ItemViewBinder<TrialProductItem, ConfigHolder>() {
    /**
     * Stays null until the screen sets it, and until then a tap does nothing.
     */
    var listener: ((String) -> Unit)? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ConfigHolder =
        ConfigHolder(ViewDataBinding.inflateInternal<ViewDataBinding>(inflater, R.layout.item_direct_store_trial, parent, false, null))

    override fun onBindViewHolder(holder: ConfigHolder, item: TrialProductItem) {
        // The click handler is set again on every bind, so a recycled view reports the id of the
        // item it now shows.
        holder.itemView.setOnClickListener { listener?.invoke(item.id) }
        (holder.provider as? ImageFontAltBaseBinding)?.apply {
            // If the provider is not an ImageFontAltBaseBinding, the as? cast gives null and no
            // view is filled.
            icon.isSelected = item.isSelected
            // The item's title and price are not shown in this row.
            font.text = item.description
        }
    }
}

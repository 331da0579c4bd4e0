package store

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads2.ConfigHolder
import app.binding.StoreItemBaseBinding
import com.drakeet.multitype.ItemViewBinder
import com.prinoto.syrirel.R

/**
 * Binds a regular plan row (item_direct_store). A tap hands the row's id to [listener].
 */
class ProductItemBinder : ItemViewBinder<ProductItem, ConfigHolder>() {
    var listener: ((String) -> Unit)? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ConfigHolder =
        ConfigHolder(ViewDataBinding.inflateInternal<ViewDataBinding>(inflater, R.layout.item_direct_store, parent, false, null))

    override fun onBindViewHolder(holder: ConfigHolder, item: ProductItem) {
        holder.itemView.setOnClickListener { listener?.invoke(item.id) }
        (holder.provider as? StoreItemBaseBinding)?.apply {
            // The binding's field names are crossed against the view ids: titleView is
            // txtZennoToDescription, descriptionView txtZennoToPrice, priceView txtZennoToTitle.
            imageView.isSelected = item.isSelected
            titleView.text = item.description
            descriptionView.text = item.price
            priceView.text = item.title
        }
    }
}

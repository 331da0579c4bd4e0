/*
 * Binds rows of a multitype list to data-binding layouts. The view type chosen at construction
 * decides both the layout inflated in createViewHolder and the binding type onBindViewHolder casts
 * to. Each ConfigHolder wraps the inflated binding, and onBindViewHolder reads it back as
 * holder.provider. onCreateViewHolder hands off to createViewHolder whatever the type.
 */
package zennoto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads2.ConfigHolder
import app.subscriptions.SubscriptionItem as SubscriptionInfo
import com.prinoto.syrirel.R
import app.binding.AbstractBenefitItemBinding as ItemZennoToBenefitBinding
import app.binding.SubscriptionItemBindingBase as ItemManageSubscriptionBinding
import com.drakeet.multitype.ItemViewBinder
import androidx.databinding.ViewDataBinding

/**
 * viewType is fixed per adapter: 0 binds ZennoToBenefit rows, any other value binds
 * SubscriptionInfo rows, so data items must match.
 */
class ZennoToAdapter(
    private val viewType: Int
) : ItemViewBinder<Any, ConfigHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ConfigHolder {
        val type = viewType
        // Both branches make the same call, so viewType only matters inside createViewHolder.
        if (type == 0) {
            return createViewHolder(inflater, parent)
        }
        val holder = createViewHolder(inflater, parent)
        return holder
    }

    override fun onBindViewHolder(
        item: ConfigHolder,
        dataItem: Any
    ) {
        val type = viewType
        if (type == 0) {
            val holder = item as ConfigHolder
            val provider = dataItem as BenefitItem
            val binding = holder.provider
            // This cast works only if the holder came from createViewHolder with viewType 0, which
            // stores an ItemZennoToBenefitBinding.
            val itemBinding = binding as ItemZennoToBenefitBinding
            val benefitName = itemBinding.benefitName
            val textResId = provider.text
            // A benefit row shows just one text, taken from provider.text.
            benefitName.setText(textResId)
        } else {
            val holder = item as ConfigHolder
            val provider = dataItem as SubscriptionInfo
            val binding = holder.provider
            // For any non-zero viewType, createViewHolder stored an ItemManageSubscriptionBinding,
            // so this cast matches.
            val itemBinding = binding as ItemManageSubscriptionBinding
            val nameText = provider.name
            // Each bind sets name, price and renewal time together, so a recycled holder keeps no
            // text from the row it showed before.
            itemBinding.txtItemManageSubscriptionName.setText(nameText)
            itemBinding.txtItemManageSubscriptionPrice.setText(provider.price)
            itemBinding.txtItemManageSubscriptionTimeRenew.setText(provider.timeRenew)
        }
    }

    fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ConfigHolder {
        val type = viewType
        return if (type == 0) {
            // The parent is passed with attach set to false, so the row is inflated against the
            // parent but not added to it here; the list adds it itself.
            val binding = ViewDataBinding.inflateInternal<ViewDataBinding>(inflater, R.layout.item_direct_store_benefit, parent, false, null)
            val castedBinding = binding as ItemZennoToBenefitBinding
            ConfigHolder(castedBinding)
        } else {
            val binding = ViewDataBinding.inflateInternal<ViewDataBinding>(inflater, R.layout.item_manage_subscription, parent, false, null)
            val castedBinding = binding as ItemManageSubscriptionBinding
            ConfigHolder(castedBinding)
        }
    }
}

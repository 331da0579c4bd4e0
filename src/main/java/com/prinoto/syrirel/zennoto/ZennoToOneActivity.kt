/*
 * A store screen that lists plans and benefits and starts a purchase when a plan row is tapped.
 * The source in the intent picks the billing source and open event. Benefits come straight from
 * remote config into the secondary list. Products sit in the shared `items` list: a loader
 * launched in lifecycleScope works from the configured values, and updateItems renders `items`
 * into the primary list. A tap first marks that row selected and then buys the first selected
 * item. Every back path goes through showInterstitialThen before finish.
 */
package com.prinoto.syrirel.zennoto

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil.setContentView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SettingsScreenBindingBase
import com.drakeet.multitype.MultiTypeAdapter
import com.prinoto.syrirel.R
import com.prinoto.syrirel.base.ZennoToContinueWithLimitedTracking
import com.prinoto.syrirel.base.ZennoToInAppOpenTracking
import com.prinoto.syrirel.base.RemoteConfigManager
import com.prinoto.library.ZennoToItem
import com.prinoto.library.base.BaseActivity
import org.koin.android.ext.android.inject
import app.ads2.AdManager
import app.ads2.AnalyticsTracker
import app.ads2.BillingManager
import app.companion.ZennoToCompanion
import sorting.ItemComparator
import zennoto.BenefitItem
import zennoto.ZennoToAdapter
import zennoto.ZennoToOneLoader
import zennoto.ZennoToSource
import store.ProductItem
import store.ProductItemBinder
import store.TrialProductItem
import store.TrialProductItemBinder

class ZennoToOneActivity : BaseActivity() {
	lateinit var zennoToBinding: SettingsScreenBindingBase
	val remoteConfigManager by inject<RemoteConfigManager>()
	val viewModel by inject<BillingManager>()
	private val interstitialAdManager by inject<AdManager>()
	val items = mutableListOf<ZennoToItem>()
	@JvmField
	val openTracker: Lazy<AnalyticsTracker> = inject()
	@JvmField
	var fromAction: ZennoToSource? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		window.statusBarColor = ContextCompat.getColor(this, R.color.color_primary)
		// A missing extra or one that isn't a ZennoToSource leaves fromAction null, so no source
		// is set and no open event is logged.
		fromAction = if (intent.hasExtra("EXTRA_DS_FROM_ACTION")) {
			intent.getSerializableExtra("EXTRA_DS_FROM_ACTION") as? ZennoToSource
		} else null
		if (fromAction != null) {
			fromAction?.let {
				viewModel.setSource(it.sourceId)
				openTracker.value.logEvent(ZennoToInAppOpenTracking(it.sourceId))
			}
		}
		// Assigned before anything reads the lateinit binding; refreshProductList would throw if
		// it ran first.
		zennoToBinding = setContentView(this, R.layout.activity_direct_store)
		zennoToBinding.imgBack.setOnClickListener { onBackPressed() }
		zennoToBinding.txtTitle.apply {
			setOnClickListener { }
			paint.isUnderlineText = true
		}
		zennoToBinding.txtSubtitle.setOnClickListener { }
		// txtAction is the "continue with limited version" view (ZennoToBinding slot 6): it leaves, as
		// on the other stores; a plan row's tap buys (ItemClickDispatcher, kind 0).
		zennoToBinding.txtAction.setOnClickListener {
			// With no source the event is logged with an empty name.
			openTracker.value.logEvent(ZennoToContinueWithLimitedTracking(fromAction?.trackingName ?: ""))
			onBackPressed()
		}

		// Observe purchase state
		viewModel.purchasedLiveData.observe(this) { }

		// Benefit list
		ZennoToAdapter(0).let { adapter ->
			MultiTypeAdapter().let { multiAdapter ->
				multiAdapter.register(BenefitItem::class.java as Class<Any>, adapter)
				// Init RecyclerView
				zennoToBinding.recyclerViewSecondary.apply {
					layoutManager = LinearLayoutManager(context)
					setHasFixedSize(true)
					this.adapter = multiAdapter
				}
			}
		}

		MultiTypeAdapter().let { multiTypeAdapter ->
			multiTypeAdapter.register(
				TrialProductItem::class.java,
				TrialProductItemBinder().apply {
					// The order matters: purchaseSelected buys the first selected item, so the
					// tapped row must be marked first.
					listener = { itemId -> updateSelection(itemId); purchaseSelected() }
				}
			)
			multiTypeAdapter.register(
				ProductItem::class.java,
				ProductItemBinder().apply {
					listener = { itemId -> updateSelection(itemId); purchaseSelected() }
				}
			)
			// Init RecyclerView
			zennoToBinding.recyclerViewPrimary.apply {
				addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
					ContextCompat.getDrawable(context, R.drawable.item_direct_store_divider)?.let { divider ->
						setDrawable(divider)
					}
				})
				layoutManager = LinearLayoutManager(context)
				setHasFixedSize(true)
				this.adapter = multiTypeAdapter
			}
		}

		// The `as?` cast yields null if the adapter isn't a MultiTypeAdapter, and then the
		// benefits are dropped.
		remoteConfigManager.productZennoToBenefit
			.also { benefits ->
				(zennoToBinding.recyclerViewSecondary.adapter as? MultiTypeAdapter)?.items =
					benefits.map { benefit -> BenefitItem(benefit) }
			}

		remoteConfigManager.productZennoToValue.also { cfgValues ->
			lifecycleScope.launchWhenCreated { ZennoToOneLoader(this@ZennoToOneActivity, cfgValues).load() }
		}
	}

	override fun onBackPressed() {
		showInterstitialThen { finish() }
	}

	// Shows an interstitial first when the remote config asks for one after the direct store
	private fun showInterstitialThen(done: () -> Unit) {
		// When the config doesn't ask for an interstitial, done runs at once; otherwise the ad
		// manager is handed done as its callback.
		if (!remoteConfigManager.isInterAfterDS) {
			done()
		}
		else interstitialAdManager.showInterstitialIfIntervalPassed(this) { done() }
	}

	private fun refreshProductList() {
		items.run {
			// Sorting is skipped for zero or one item.
			if (size > 1) {
				sortWith(ItemComparator)
			}
			// Each item becomes a trial or regular row by isTrial, keeping isSelected so the
			// binder can draw the selection; the whole list is replaced and redrawn.
			map { item ->
				if (item.isTrial)
					TrialProductItem(
						item.id,
						item.title,
						item.price,
						item.description,
						item.isSelected
					) else ProductItem(
					item.id,
					item.title,
					item.price,
					item.description,
					item.isSelected
				)
			}.also {
				(zennoToBinding.recyclerViewPrimary.adapter as? MultiTypeAdapter)?.apply {
					this.items = it
					notifyDataSetChanged()
				}
			}
		}
	}

	fun purchaseSelected() {
		// With nothing selected no purchase starts.
		items.firstOrNull { it.isSelected }?.let {
			viewModel.launchPurchaseFlow(it.productDetails, this, it.id)
		}
	}

	private fun updateSelection(
		id: String
	) {
		// Only matching ids end up selected: for ids a, b, c and a tap on b the flags become
		// false, true, false; an unknown id clears them all.
		items.map { item ->
			item.copy(isSelected = item.id == id)
		}.also { updatedList ->
			items.clear()
			// Rewritten in place because `items` is a val that the loader and the companion also
			// reach.
			items.addAll(updatedList)
			refreshProductList()
		}
	}

	/** Renders items; SyrirelFlowStep calls it on the main thread once the products are rebuilt. */
	fun updateItems() = refreshProductList()

	/**
	 * The static updateSelection lets outside row-tap handlers select a plan without reaching the
	 * private method.
	 */
	companion object : ZennoToCompanion() {
		fun newIntent(context: Context, fromAction: ZennoToSource): Intent =
			Intent(context, ZennoToOneActivity::class.java).putExtra("EXTRA_DS_FROM_ACTION", fromAction)

		/** Selects the item with [id] (ItemClickDispatcher's row taps). */
		@JvmStatic
		fun updateSelection(activity: ZennoToOneActivity, id: String) = activity.updateSelection(id)
	}
}

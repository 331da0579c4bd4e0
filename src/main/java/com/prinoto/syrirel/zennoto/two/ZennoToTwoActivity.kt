package com.prinoto.syrirel.zennoto.two

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil.setContentView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads2.AdManager
import app.ads2.AnalyticsTracker
import app.ads2.BillingManager
import app.binding.AbstractPagedZennoToBinding
import app.companion.ZennoToCompanion
import app.ui.PagerCallbackDispatcher
import app.zennoto.BenefitAdapter
import app.zennoto.PlanAdapter
import app.zennoto.PlanItem
import app.zennoto.PlanOption
import app.zennoto.StoreClickListener
import app.zennoto.ZennoToTwoLoader
import com.drakeet.multitype.MultiTypeAdapter
import com.prinoto.library.ZennoToItem
import com.prinoto.library.base.BaseActivity
import com.prinoto.syrirel.R
import com.prinoto.syrirel.base.RemoteConfigManager
import com.prinoto.syrirel.base.ZennoToInAppOpenTracking
import org.koin.android.ext.android.inject
import zennoto.ZennoToOptionAdapter
import zennoto.ZennoToSource
import zennoto.ZennoToTarget

/**
 * Direct store with an auto-scrolling benefit pager and a plan list (layout
 * activity_direct_store_two), opened for "DSnew_1". A tap on a plan selects it and starts its
 * purchase. Close, back and "continue with limited version" leave through the interstitial check.
 */
class ZennoToTwoActivity : BaseActivity() {
	lateinit var binding: AbstractPagedZennoToBinding
	val remoteConfigManager by inject<RemoteConfigManager>()
	val billingManager by inject<BillingManager>()
	val analytics by inject<AnalyticsTracker>()
	private val interstitialAdManager by inject<AdManager>()

	/** Rows built by ProductItemsLoader from the billing products; refreshAdapter renders them. */
	@JvmField
	val items = ArrayList<ZennoToItem>()
	@JvmField
	var fromAction: ZennoToSource? = null

	/** Next page of the benefit pager, kept by PagerCallbackDispatcher (position + 1). */
	@JvmField
	var currentPage = 0
	private val handler = Handler(Looper.getMainLooper())
	private val pageChangeCallback = PagerCallbackDispatcher(5, this)
	private val autoScroll = object : Runnable {
		override fun run() {
			val count = binding.benefitPager.adapter?.itemCount ?: 0
			if (count > 0) {
				binding.benefitPager.setCurrentItem(currentPage % count, true)
			}
			handler.postDelayed(this, AUTO_SCROLL_INTERVAL)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		window.statusBarColor = ContextCompat.getColor(this, R.color.colo_direct_store_two)
		// A missing extra, or one of another type, leaves fromAction null. Then no source is set
		// and no open event is logged.
		fromAction = if (intent.hasExtra(EXTRA_DS_FROM_ACTION)) {
			intent.getSerializableExtra(EXTRA_DS_FROM_ACTION) as? ZennoToSource
		} else null
		fromAction?.let {
			billingManager.setSource(it.sourceId)
			analytics.logEvent(ZennoToInAppOpenTracking(it.sourceId))
		}
		binding = setContentView(this, R.layout.activity_direct_store_two)
		binding.closeButton.setOnClickListener(StoreClickListener(this, 0))
		binding.continueText.setOnClickListener(StoreClickListener(this, 1))
		binding.privacyText.setOnClickListener(StoreClickListener(this, 2))
		binding.termsText.setOnClickListener(StoreClickListener(this, 3))
		binding.continueText.paint.isUnderlineText = true

		// Benefit pager with its dots
		BenefitAdapter().let { adapter ->
			adapter.items.addAll(remoteConfigManager.productZennoToBenefit)
			binding.benefitPager.adapter = adapter
		}
		binding.dotsIndicator.setViewPager2(binding.benefitPager)
		binding.benefitPager.registerOnPageChangeCallback(pageChangeCallback)
		handler.post(autoScroll)

		// Trial plans and regular plans share one selection through the same target.
		MultiTypeAdapter().let { multiTypeAdapter ->
			val target = ZennoToTarget(this, 1)
			multiTypeAdapter.register(PlanItem::class.java as Class<Any>, ZennoToOptionAdapter(2).apply { host = target })
			multiTypeAdapter.register(PlanOption::class.java, PlanAdapter().apply { callbacks = target })
			binding.benefitList.apply {
				layoutManager = LinearLayoutManager(context)
				setHasFixedSize(true)
				adapter = multiTypeAdapter
			}
		}

		// The loader runs in lifecycleScope, so it is cancelled when the activity is destroyed.
		val productIds = remoteConfigManager.productZennoToConfig.items
		val configValues = remoteConfigManager.productZennoToValue
		lifecycleScope.launchWhenCreated {
			ZennoToTwoLoader(this@ZennoToTwoActivity, productIds, configValues).run()
		}
	}

	override fun onDestroy() {
		handler.removeCallbacks(autoScroll)
		binding.benefitPager.unregisterOnPageChangeCallback(pageChangeCallback)
		super.onDestroy()
	}

	/**
	 * Back goes through the close button's listener, so both exits take the interstitial check.
	 */
	override fun onBackPressed() {
		binding.closeButton.performClick()
	}

	// Shows an interstitial first when the remote config asks for one after the direct store
	fun showInterstitialThen(done: () -> Unit) {
		if (!remoteConfigManager.isInterAfterDS) {
			done()
		}
		else interstitialAdManager.showInterstitialIfIntervalPassed(this) { done() }
	}

	/** Renders items: trial rows as PlanItem, the others as PlanOption. */
	fun refreshAdapter() {
		items.map { item ->
			if (item.isTrial)
				PlanItem(item.id, item.title, item.price, item.description, item.isSelected)
			else PlanOption(item.id, item.title, item.price, item.description, item.isSelected)
		}.also {
			(binding.benefitList.adapter as? MultiTypeAdapter)?.apply {
				this.items = it
				notifyDataSetChanged()
			}
		}
	}

	fun purchaseSelected() {
		// With no item selected, nothing is bought.
		items.firstOrNull { it.isSelected }?.let {
			billingManager.launchPurchaseFlow(it.productDetails, this, it.id)
		}
	}

	companion object : ZennoToCompanion() {
		private const val EXTRA_DS_FROM_ACTION = "EXTRA_DS_FROM_ACTION"
		private const val AUTO_SCROLL_INTERVAL = 3000L

		fun newIntent(context: Context, fromAction: ZennoToSource): Intent =
			Intent(context, ZennoToTwoActivity::class.java).putExtra(EXTRA_DS_FROM_ACTION, fromAction)

		/** Selects the item with [id] and clears the others; an unknown id clears every selection. */
		@JvmStatic
		fun appendItemSuffix(activity: ZennoToTwoActivity, id: String) {
			val updated = activity.items.map { item -> item.copy(isSelected = item.id == id) }
			activity.items.clear()
			activity.items.addAll(updated)
			activity.refreshAdapter()
		}
	}
}

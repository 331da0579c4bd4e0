package com.prinoto.syrirel.zennoto.sep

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
import app.binding.AbstractZennoToBinding
import app.sepcompanion.ZennoToSepCompanion
import app.ui.PagerCallbackDispatcher
import app.zennoto.coroutine.BenefitSepAdapter
import app.zennoto.coroutine.ProductModel
import app.zennoto.coroutine.TrialProductModel
import app.zennoto.coroutine.ZennoToSepAdapter
import app.zennoto.coroutine.ZennoToSepClickListener
import app.zennoto.coroutine.ZennoToSepHolder
import app.zennoto.coroutine.launchSepCoroutine
import com.drakeet.multitype.MultiTypeAdapter
import com.prinoto.library.ZennoToItem
import com.prinoto.library.base.BaseActivity
import com.prinoto.syrirel.R
import com.prinoto.syrirel.base.RemoteConfigManager
import com.prinoto.syrirel.base.ZennoToInAppOpenTracking
import org.koin.android.ext.android.inject
import zennoto.ZennoToSource

/**
 * Direct store with a benefit pager and one row per plan (layout activity_direct_store_sep). It is
 * the store opened for "DSsep" and for any unknown store name. Plans come from the configured
 * product ids through billing; a tap on a plan selects it and starts its purchase. Close, back and
 * "continue with limited version" leave through the interstitial check.
 */
class ZennoToSepActivity : BaseActivity() {
	lateinit var binding: AbstractZennoToBinding
	val remoteConfigManager by inject<RemoteConfigManager>()
	@JvmField
	val billingViewModel: Lazy<BillingManager> = inject()
	@JvmField
	val analytics: Lazy<AnalyticsTracker> = inject()
	private val interstitialAdManager by inject<AdManager>()

	/** Rows built by ZennoToItemsCollector from the billing products; refreshAdapter renders them. */
	@JvmField
	val items = ArrayList<ZennoToItem>()
	@JvmField
	var fromAction: ZennoToSource? = null

	/** Next page of the benefit pager, kept by PagerCallbackDispatcher (position + 1). */
	@JvmField
	var currentPage = 0
	private val handler = Handler(Looper.getMainLooper())
	private val pageChangeCallback = PagerCallbackDispatcher(4, this)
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

		window.statusBarColor = ContextCompat.getColor(this, R.color.color_primary)
		// A missing extra, or one of another type, leaves fromAction null. Then no source is set
		// and no open event is logged.
		fromAction = if (intent.hasExtra(EXTRA_DS_FROM_ACTION)) {
			intent.getSerializableExtra(EXTRA_DS_FROM_ACTION) as? ZennoToSource
		} else null
		fromAction?.let {
			billingViewModel.value.setSource(it.sourceId)
			analytics.value.logEvent(ZennoToInAppOpenTracking(it.sourceId))
		}
		binding = setContentView(this, R.layout.activity_direct_store_sep)
		binding.closeButton.setOnClickListener(ZennoToSepClickListener(this, 0))
		binding.continueText.setOnClickListener(ZennoToSepClickListener(this, 1))
		binding.privacyText.setOnClickListener(ZennoToSepClickListener(this, 2))
		binding.termsText.setOnClickListener(ZennoToSepClickListener(this, 3))
		binding.continueText.paint.isUnderlineText = true

		// Benefit pager with its dots
		val benefits = remoteConfigManager.productZennoToBenefit
		BenefitSepAdapter().let { adapter ->
			adapter.items.addAll(benefits)
			binding.benefitPager.adapter = adapter
		}
		binding.dotsIndicator.setCount(benefits.size)
		binding.benefitPager.registerOnPageChangeCallback(PagerCallbackDispatcher(2, binding.dotsIndicator))
		binding.benefitPager.registerOnPageChangeCallback(pageChangeCallback)
		handler.post(autoScroll)

		// Trial and regular plans share one selection; both row kinds reach the activity through
		// the holder.
		MultiTypeAdapter().let { multiTypeAdapter ->
			val holder = ZennoToSepHolder(this)
			multiTypeAdapter.register(TrialProductModel::class.java as Class<Any>, ZennoToSepAdapter(0).apply { pendingValue = holder })
			multiTypeAdapter.register(ProductModel::class.java as Class<Any>, ZennoToSepAdapter(1).apply { pendingValue = holder })
			binding.benefitList.apply {
				layoutManager = LinearLayoutManager(context)
				setHasFixedSize(true)
				adapter = multiTypeAdapter
			}
		}

		// The collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
		val productIds = remoteConfigManager.productZennoToConfig.items
		val configValues = remoteConfigManager.productZennoToValue
		lifecycleScope.launchWhenCreated {
			launchSepCoroutine(productIds, configValues)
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

	/** Renders items: trial rows as TrialProductModel, the others as ProductModel. */
	fun refreshAdapter() {
		items.map { item ->
			if (item.isTrial)
				TrialProductModel(item.id, item.title, item.price, item.description, item.isSelected)
			else ProductModel(item.id, item.title, item.price, item.description, item.isSelected)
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
			billingViewModel.value.launchPurchaseFlow(it.productDetails, this, it.id)
		}
	}

	companion object : ZennoToSepCompanion() {
		private const val EXTRA_DS_FROM_ACTION = "EXTRA_DS_FROM_ACTION"
		private const val AUTO_SCROLL_INTERVAL = 3000L

		fun newIntent(context: Context, fromAction: ZennoToSource): Intent =
			Intent(context, ZennoToSepActivity::class.java).putExtra(EXTRA_DS_FROM_ACTION, fromAction)

		/** Selects the item with [id] and clears the others; an unknown id clears every selection. */
		@JvmStatic
		fun appendItemSuffix(activity: ZennoToSepActivity, id: String) {
			val updated = activity.items.map { item -> item.copy(isSelected = item.id == id) }
			activity.items.clear()
			activity.items.addAll(updated)
			activity.refreshAdapter()
		}
	}
}

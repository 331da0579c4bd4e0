/*
 * Runs a second variant of the onboarding purchase screen. The top of the screen is a paged
 * benefit carousel with a dots indicator, a posted UpdateRunnable and a page-change callback; the
 * runnable and the callback are released in onDestroy. Below it, a plan list is rebuilt from
 * `items` by refreshAdapterItems whenever selectItem changes the selection. purchaseSelected buys
 * the first selected plan. A purchase reported by billing goes through closeOnboard, which may
 * show an interstitial, and then on to MainActivity. onCreate starts a coroutine with the
 * remote-config plan keys and values, and the system back button acts exactly like a tap on the
 * close button.
 */
package com.prinoto.syrirel.zennoto.onboard

import android.content.Context
import android.content.Intent
import app.companion.ZennoToCompanion
import android.os.Bundle
import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import app.ads2.AdManager
import app.ads2.AnalyticsTracker
import app.ads2.BillingManager
import app.binding.AbstractPagedZennoToBinding
import com.prinoto.syrirel.R
import com.prinoto.syrirel.base.ZennoToOnboardOpenTracking
import com.prinoto.syrirel.base.RemoteConfigManager
import com.prinoto.syrirel.main.ui.MainActivity
import com.prinoto.library.ZennoToItem
import com.prinoto.library.base.BaseActivity
import decoration.ItemDividerDecoration
import zennoto.InterstitialCallback
import zennoto.ZennoToOptionAdapter as PlanBinder
import zennoto.ZennoToTarget as PlanClickCallbacks
import app.zennoto.onboard.zennoToTwoOnboardCoroutine
import app.zennoto.onboard.TwoOnboardClickListener
import org.koin.android.ext.android.inject
import app.ui.PagerCallbackDispatcher
import app.zennoto.BenefitAdapter
import app.zennoto.PlanAdapter
import app.zennoto.PlanItem
import app.zennoto.PlanOption
import tasks.UpdateRunnable

/**
 * Screen onboard gói dịch vụ
 */
class ZennoToTwoOnboardActivity : BaseActivity() {
    /**
     * Assigned in onCreate, and read by refreshAdapterItems, onBackPressed and onDestroy; any of
     * these used before onCreate throws.
     */
    lateinit var zennoToBinding: AbstractPagedZennoToBinding

    private val remoteConfigManager by inject<RemoteConfigManager>()
    val billingManager by inject<BillingManager>()
    private val interstitialAdManager by inject<AdManager>()

    /**
     * A public page index that starts at 0; nothing in this class writes to it.
     */
    @JvmField
    var currentPage = 0

    /**
     * The shared plan list, mutated in place by selectItem and sorted by refreshAdapterItems.
     */
    @JvmField
    val items = ArrayList<ZennoToItem>()
    @JvmField
    val analyticsTracker: Lazy<AnalyticsTracker> = inject<AnalyticsTracker>()

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity.
     */
    val handler = Handler()
    /**
     * Posted once in onCreate and removed in onDestroy, which also drops any copy it has reposted
     * and not yet run.
     */
    val updateRunnable = UpdateRunnable(12, this)
    /**
     * Registered on benefitPager in onCreate and unregistered in onDestroy.
     */
    private val pageChangeCallback = PagerCallbackDispatcher(3, this)

    // region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colo_direct_store_two)

        billingManager.source = "onboard"
        analyticsTracker.value.logEvent(ZennoToOnboardOpenTracking.INSTANCE)

        zennoToBinding = DataBindingUtil.setContentView(this, R.layout.activity_direct_store_two)

        zennoToBinding.closeButton.setOnClickListener(TwoOnboardClickListener(this, 0))
        zennoToBinding.continueText.setOnClickListener(TwoOnboardClickListener(this, 1))
        zennoToBinding.privacyText.setOnClickListener(TwoOnboardClickListener(this, 2))
        zennoToBinding.termsText.setOnClickListener(TwoOnboardClickListener(this, 3))
        zennoToBinding.continueText.paint.isUnderlineText = true

        // Only a value of exactly true triggers the closing path; null and false are ignored.
        billingManager.purchasedLiveData.observe(this) {
            if (it == true) {
                closeOnboard(this::openMainActivity)
            }
        }

        val benefitAdapter = BenefitAdapter()
        // The pager gets its adapter before the indicator is attached, and the indicator is
        // attached to that same pager.
        zennoToBinding.benefitPager.apply {
            adapter = benefitAdapter
        }.also { viewPager ->
            zennoToBinding.dotsIndicator.setViewPager2(viewPager)
        }
        zennoToBinding.benefitPager.registerOnPageChangeCallback(pageChangeCallback)
        handler.post(updateRunnable)

        // Trial plans become PlanItem rows through PlanBinder(2), and other plans become
        // PlanOption rows through PlanAdapter; both use PlanClickCallbacks(this, 0).
        val onboardAdapter = MultiTypeAdapter().apply {
            register(PlanItem::class.java as Class<Any>, PlanBinder(2).apply {
                onItemClick = PlanClickCallbacks(this@ZennoToTwoOnboardActivity, 0)
            })
            register(PlanOption::class.java, PlanAdapter().apply {
                callbacks = PlanClickCallbacks(this@ZennoToTwoOnboardActivity, 0)
            })
        }

        // Despite its name, benefitList hosts the plan rows; refreshAdapterItems reads its
        // adapter.
        zennoToBinding.benefitList.apply {
            ItemDividerDecoration(context).apply {
                ContextCompat.getDrawable(context, R.drawable.item_direct_store_divider)?.let {
                    setDrawable(it)
                }
            }.also(::addItemDecoration)
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = onboardAdapter
        }

        val benefitItems = remoteConfigManager.productZennoToBenefit
        (zennoToBinding.benefitPager.adapter as? BenefitAdapter)?.apply {
            this.items.addAll(benefitItems)
            notifyDataSetChanged()
        }

        val zennoToConfigValues = remoteConfigManager.productZennoToValue
        val zennoToKeys = remoteConfigManager.productZennoToConfig.items
        // The block starts once the lifecycle is at least CREATED and receives both the plan keys
        // and their config values.
        lifecycleScope.launchWhenCreated {
            zennoToTwoOnboardCoroutine(
                zennoToKeys,
                zennoToConfigValues,
            )
        }
    }

    override fun onBackPressed() {
        // Back is routed through the close button's listener, so both paths share one behaviour.
        zennoToBinding.closeButton.performClick()
    }

    override fun onDestroy() {
        val binding = zennoToBinding
        // Callbacks are removed before super.onDestroy, so neither the runnable nor the page
        // callback fires into a destroyed screen.
        handler.removeCallbacks(updateRunnable)
        binding.benefitPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }
    // endregion

    // region FUNCTION
    fun refreshAdapterItems() {
        val uiItems = mutableListOf<Any>()
        // Sorting is skipped for zero or one item. String ids sort lexicographically, so "10"
        // comes before "9".
        if (items.size > 1) {
            items.sortBy { it.id }
        }
        items.forEach {
            uiItems.add(
                if (it.isTrial) PlanItem(
                    it.id,
                    it.title,
                    it.price,
                    it.description,
                    it.isSelected,
                )
                else PlanOption(
                    it.id,
                    it.title,
                    it.price,
                    it.description,
                    it.isSelected,
                )
            )
        }

        (zennoToBinding.benefitList.adapter as? MultiTypeAdapter)?.apply {
            // The list is swapped wholesale and every row is rebound.
            items = uiItems
            notifyDataSetChanged()
        }
    }

    fun purchaseSelected() {
        // With nothing selected this returns without starting a purchase.
        val item = items.firstOrNull { it.isSelected } ?: return
        billingManager.launchPurchaseFlow(
            item.productDetails,
            this,
            item.id,
        )
    }
    // endregion

    // region CALLBACK
    fun openMainActivity() {
        // The dsD0 flag is passed on to MainActivity as "EXTRA_DS_OFFER".
        val isDSOffer = remoteConfigManager.enableDSOffer().dsD0

        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("EXTRA_DS_OFFER", isDSOffer)
        }
        startActivity(intent)
        finish()
    }

    fun closeOnboard(afterCallback: () -> Unit) {
        if (remoteConfigManager.isInterAfterDS) {
            // With the flag set, afterCallback is wrapped in InterstitialCallback instead of being
            // run immediately.
            interstitialAdManager.showInterstitial(this, InterstitialCallback(afterCallback, 2))
        } else {
            afterCallback()
        }
    }
    // endregion

    companion object companion : ZennoToCompanion() {
        /** Selects the item with [id] (ItemClickDispatcher's row taps): selectItem. */
        @JvmStatic
        fun appendIdSuffix(activity: ZennoToTwoOnboardActivity, id: String) = selectItem(activity, id)

        /**
         * Builds an explicit intent for this screen with no extras.
         */
        fun newIntent(context: Context): Intent = Intent(context, ZennoToTwoOnboardActivity::class.java)

        /** Marks the item with [id] as selected, unselects the others and refreshes the list. */
        fun selectItem(activity: ZennoToTwoOnboardActivity, id: String) {
            // Only matching ids become selected. For "a", "b" and the id "a", the result is
            // a=true, b=false; an unmatched id leaves nothing selected.
            val updatedItems = activity.items.map { item ->
                item.copy(isSelected = item.id == id)
            }
            // Clearing and refilling keeps the same ArrayList instance.
            activity.items.clear()
            activity.items.addAll(updatedItems)
            activity.refreshAdapterItems()
        }
    }
}

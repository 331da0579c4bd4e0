/*
 * Runs the onboarding plan-purchase screen. onCreate tags billing with source "onboard", logs an
 * open event and builds two lists: benefit rows from remote config, and plan rows built from
 * `items`. It then starts a coroutine with the config values. `items` is the shared state:
 * selectItem rewrites its selection flags, refreshAdapterItems rebuilds the plan rows from it, and
 * purchaseSelected buys its first selected entry. When the billing LiveData reports a purchase,
 * the screen goes through closeOnboard, which may show an interstitial first, and then opens
 * MainActivity. refreshAdapterItems reads the binding, so it must not run before onCreate has set
 * the content view.
 */
package com.prinoto.syrirel.zennoto.onboard

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import app.ads2.AdManager
import app.ads2.AnalyticsTracker
import app.ads2.BillingManager
import app.binding.SettingsScreenBindingBase
import com.prinoto.syrirel.R
import com.prinoto.syrirel.base.ZennoToOnboardOpenTracking
import com.prinoto.syrirel.base.RemoteConfigManager
import com.prinoto.syrirel.main.ui.MainActivity
import com.prinoto.library.ZennoToItem
import dagger.hilt.android.AndroidEntryPoint
import decoration.ItemDividerDecoration
import zennoto.BenefitItem
import zennoto.ZennoToAdapter
import zennoto.InterstitialCallback
import zennoto.ZennoToOptionAdapter as PlanBinder
import zennoto.ZennoToTarget as PlanClickCallbacks
import zennoto.ZennoToOptionItem as RegularPlanItem
import zennoto.ZennoToSelectableItem as TrialPlanItem
import app.zennoto.onboard.zennoToOnboardCoroutine
import app.zennoto.onboard.OnboardClickListener
import org.koin.android.ext.android.inject

/**
 * Screen onboard gói dịch vụ
 */
@AndroidEntryPoint
class ZennoToOnboardActivity : Hilt_ZennoToOnboardActivity() {

    /**
     * Assigned only in onCreate; touching it earlier, for example through refreshAdapterItems,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var zennoToBinding: SettingsScreenBindingBase

    private val remoteConfigManager by inject<RemoteConfigManager>()
    val billingManager by inject<BillingManager>()
    private val interstitialAdManager by inject<AdManager>()

    /**
     * Mutated in place (sorted, cleared and refilled) rather than reassigned, so every holder of
     * this reference sees the current plans.
     */
    @JvmField
    val items = ArrayList<ZennoToItem>()
    @JvmField
    val analyticsTracker: Lazy<AnalyticsTracker> = inject<AnalyticsTracker>()

    // region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_primary)

        billingManager.source = "onboard"
        analyticsTracker.value.logEvent(ZennoToOnboardOpenTracking.INSTANCE)

        zennoToBinding = DataBindingUtil.setContentView(this, R.layout.activity_direct_store)

        zennoToBinding.imgBack.setOnClickListener(OnboardClickListener(this, 0))
        zennoToBinding.txtAction.setOnClickListener(OnboardClickListener(this, 1))
        zennoToBinding.txtSubtitle.setOnClickListener(OnboardClickListener(this, 2))
        zennoToBinding.txtTitle.setOnClickListener(OnboardClickListener(this, 3))

        zennoToBinding.txtAction.paint.isUnderlineText = true

        // The observer is bound to this activity's lifecycle, and only a value of exactly true
        // reacts; null and false are ignored.
        billingManager.purchasedLiveData.observe(this) {
            if (it == true) {
                closeOnboard(::openMainActivity)
            }
        }

        val onboardAdapter = MultiTypeAdapter().apply {
            // The cast to Class<Any> is what lets register accept the binder under
            // MultiTypeAdapter's generic signature.
            register(BenefitItem::class.java as Class<Any>, ZennoToAdapter(0))
        }

        zennoToBinding.recyclerViewSecondary.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = onboardAdapter
        }

        // Trial plans bind through PlanBinder(0) and other plans through PlanBinder(1); both share
        // the same click target, PlanClickCallbacks(this, 1).
        val mtAdapter = MultiTypeAdapter().apply {
            register(
                TrialPlanItem::class.java as Class<Any>,
                PlanBinder(0).apply {
                    onItemClick = PlanClickCallbacks(this@ZennoToOnboardActivity, 1)
                }
            )
            register(
                RegularPlanItem::class.java as Class<Any>,
                PlanBinder(1).apply {
                    onItemClick = PlanClickCallbacks(this@ZennoToOnboardActivity, 1)
                }
            )
        }

        zennoToBinding.recyclerViewPrimary.apply {
            ItemDividerDecoration(context).apply {
                // The divider drawable is applied only if the resource resolves; otherwise the
                // decoration keeps its own default.
                ContextCompat.getDrawable(context, R.drawable.item_direct_store_divider)?.let {
                    setDrawable(it)
                }
            }.also(::addItemDecoration)
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mtAdapter
        }

        val benefitItems = remoteConfigManager.productZennoToBenefit

        (zennoToBinding.recyclerViewSecondary.adapter as? MultiTypeAdapter)?.items = (
            benefitItems.map { BenefitItem(it) }
        )

        val zennoToConfigValues = remoteConfigManager.productZennoToValue
        // The block starts once the lifecycle is at least CREATED and receives the config values
        // read just above.
        lifecycleScope.launchWhenCreated {
            zennoToOnboardCoroutine(
                zennoToConfigValues,
            )
        }
    }

    /**
     * An empty override, so the system back button does nothing on this screen.
     */
    override fun onBackPressed() {}
    // endregion

    // region FUNCTION
    /** The plan list's refresh under the name the plan collector (SyrirelFlowStep) calls. */
    fun updateItems() = refreshAdapterItems()

    fun refreshAdapterItems() {
        val uiItems = mutableListOf<Any>()
        // Sorting is skipped for zero or one item. Ids are compared as strings, so "10" sorts
        // before "9".
        if (items.size > 1) {
            items.sortBy { it.id }
        }
        items.forEach {
            // isTrial picks the row type; both row types receive the same five fields in the same
            // order.
            uiItems.add(
                if (it.isTrial) TrialPlanItem(
                    it.id,
                    it.title,
                    it.price,
                    it.description,
                    it.isSelected,
                )
                else RegularPlanItem(
                    it.id,
                    it.title,
                    it.price,
                    it.description,
                    it.isSelected,
                )
            )
        }

        (zennoToBinding.recyclerViewPrimary.adapter as? MultiTypeAdapter)?.apply {
            // The whole list is replaced, and notifyDataSetChanged rebinds every row, including
            // the selection state.
            items = uiItems
            notifyDataSetChanged()
        }
    }

    fun purchaseSelected() {
        // With no selected plan this does nothing. If several are selected, the one that comes
        // first after sorting is bought.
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
        // The dsD0 flag from remote config is forwarded to MainActivity as "EXTRA_DS_OFFER".
        val isDSOffer = remoteConfigManager.enableDSOffer().dsD0

        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("EXTRA_DS_OFFER", isDSOffer)
        }
        startActivity(intent)
        // finish removes the onboarding screen, so back from MainActivity does not return here.
        finish()
    }

    fun closeOnboard(afterCallback: () -> Unit) {
        if (remoteConfigManager.isInterAfterDS) {
            // When the flag is set, afterCallback is not run here but handed to the interstitial
            // wrapped in InterstitialCallback.
            interstitialAdManager.showInterstitial(this, InterstitialCallback(afterCallback, 1))
        } else {
            afterCallback()
        }
    }
    // endregion

    companion object {
        const val DEFAULT_POSITION = 0

        /** Selects the item with [id] (ItemClickDispatcher's row taps): selectItem. */
        @JvmStatic
        fun appendIdSuffix(activity: ZennoToOnboardActivity, id: String) = selectItem(activity, id)

        /** Marks the item with [id] as selected, unselects the others and refreshes the list. */
        fun selectItem(activity: ZennoToOnboardActivity, id: String) {
            // Each item is copied with isSelected true only when its id matches. Tapping "b" among
            // "a" and "b" gives a=false, b=true; an unknown id deselects everything, and duplicate
            // ids are all selected.
            val updatedItems = activity.items.map { item ->
                item.copy(isSelected = item.id == id)
            }
            // Clearing and refilling keeps the same ArrayList instance that the field exposes.
            activity.items.clear()
            activity.items.addAll(updatedItems)
            activity.refreshAdapterItems()
        }
    }
}

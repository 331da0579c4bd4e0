/*
 * Builds the settings tab in several steps. It inflates the layout and checks every required child
 * view by hand, wrapping the ones it uses in a SettingsTabBinding. It logs a settings screen view
 * and gives each row its own SettingsClickListener, told apart by an index. It keeps the premium
 * banner and the store row in step with purchase state. That state is applied first from the
 * stored preference, then again on each purchasedLiveData emission while the view lives. The
 * binding exists only from onCreateView to onDestroyView, and updatePremiumState dereferences it
 * with !!, so it must only run within that span.
 */
package com.prinoto.syrirel.main.ui.fragments

import app.ads2.AnalyticsTracker
import app.ads2.BillingManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import bindings.SettingsTabBinding
import com.prinoto.syrirel.R
import com.prinoto.syrirel.base.AppPreference
import com.prinoto.syrirel.base.AppScreenViewTracking
import com.prinoto.syrirel.base.RemoteConfigManager
import com.prinoto.syrirel.customview.SFCompactBold
import org.koin.android.ext.android.inject
import app.main.tabs.SettingsClickListener
import store.ProductDirectStoreInfo

class SettingsTabFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is destroyed.
     */
    private var binding: SettingsTabBinding? = null
    /**
     * Koin resolves this lazily on first use, which is the isPurchase() read in onViewCreated.
     */
    private val appPreference by inject<AppPreference>()

    // Read by SettingsClickListener (Java): the billing manager, the analytics tracker, the remote
    // config (named billingManager there) and the timed-offer state (named themeManager there).
    @JvmField
    val mainViewModel: Lazy<BillingManager> = inject()

    @JvmField
    val screenTracker: Lazy<AnalyticsTracker> = inject()

    @JvmField
    val billingManager: Lazy<RemoteConfigManager> = inject()

    @JvmField
    val themeManager: Lazy<ProductDirectStoreInfo> = inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate layout
        val view = inflater.inflate(R.layout.fragment_settings_tab, container, false)

        // Every required child must exist; the first missing one is reported by its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val imgPremium = requireChild<AppCompatImageView>(R.id.imgPremium)
        val linearEmailUs = requireChild<LinearLayout>(R.id.linearEmailUs)
        // Only checked for presence. This view is not passed into the binding.
        requireChild<LinearLayout>(R.id.linearPopupOptions)
        val linearPrivacy = requireChild<LinearLayout>(R.id.linearPrivacy)
        val linearReviewUs = requireChild<LinearLayout>(R.id.linearReviewUs)
        val linearSettingLanguage = requireChild<LinearLayout>(R.id.linearSettingLanguage)
        val linearSettingManageSubscription = requireChild<LinearLayout>(R.id.linearSettingManageSubscription)
        val linearSettingStore = requireChild<LinearLayout>(R.id.linearSettingStore)
        // Also checked only for presence and not kept.
        requireChild<LinearLayout>(R.id.linearStore)
        val linearTrouble = requireChild<LinearLayout>(R.id.linearTrouble)
        requireChild<SFCompactBold>(R.id.txtTitle)
        val viewSettingManageSubscription = requireChild<View>(R.id.viewSettingManageSubscription)
        val viewSettingStore = requireChild<View>(R.id.viewSettingStore)

        // The layout's root must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        // The arguments are positional and must follow the constructor's parameter order. Swapping
        // two LinearLayouts would compile but attach listeners and visibility changes to the wrong
        // rows.
        binding = SettingsTabBinding(
            root,
            imgPremium,
            linearEmailUs,
            linearPrivacy,
            linearReviewUs,
            linearSettingLanguage,
            linearSettingManageSubscription,
            linearSettingStore,
            linearTrouble,
            viewSettingManageSubscription,
            viewSettingStore
        )

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logged once per view creation, so returning to the tab after its view was destroyed logs
        // again.
        screenTracker.value.logEvent(AppScreenViewTracking("settings"))

        // The stored flag is applied before the observer is registered, so the banner is right
        // from the first frame.
        updatePremiumState(appPreference.isPurchase())

        val b = binding!!
        // SettingsClickListener picks its action from the index argument (0 to 7). Renumbering
        // these would swap the actions the rows perform.
        b.linearTrouble.setOnClickListener(SettingsClickListener(this, 0))
        b.imgPremium.setOnClickListener(SettingsClickListener(this, 1))
        b.linearEmailUs.setOnClickListener(SettingsClickListener(this, 2))
        b.linearPrivacy.setOnClickListener(SettingsClickListener(this, 3))
        b.linearReviewUs.setOnClickListener(SettingsClickListener(this, 4))
        b.linearSettingStore.setOnClickListener(SettingsClickListener(this, 5))
        b.linearSettingManageSubscription.setOnClickListener(SettingsClickListener(this, 6))
        b.linearSettingLanguage.setOnClickListener(SettingsClickListener(this, 7))
        // Tied to viewLifecycleOwner, so the observer is removed at onDestroyView, before the
        // binding is nulled. The value is cast to Boolean, which throws if anything else arrives.
        mainViewModel.value.purchasedLiveData.observe(viewLifecycleOwner) { isPremium ->
            updatePremiumState(isPremium as Boolean)
        }
    }

    /**
     * Swaps the banner image and its aspect ratio, and shows the store row and its divider only
     * for non-premium users. Example: true gives ic_premium at 328:258 with both store views GONE;
     * false gives ic_go_premium at 328:100 with both VISIBLE.
     */
    fun updatePremiumState(isPremium: Boolean) {
        binding!!.imgPremium.apply {
            val resId =
                if (isPremium) R.drawable.ic_premium else R.drawable.ic_go_premium
            setImageResource(resId)

            // Update aspect ratio
            val constraintLayoutParams = layoutParams as ConstraintLayout.LayoutParams
            constraintLayoutParams.dimensionRatio = if (isPremium) "328:258" else "328:100"
            // Assigning layoutParams back triggers a new layout pass, so the changed
            // dimensionRatio takes effect.
            layoutParams = constraintLayoutParams
        }

        // Toggle settings visibility
        binding!!.linearSettingStore.visibility = if (!isPremium) View.VISIBLE else View.GONE
        // Written the other way round from the line above but with the same rule: visible only
        // when not premium.
        binding!!.viewSettingStore.visibility = if (isPremium) View.GONE else View.VISIBLE

    }

    companion object {
        // The static field the click listeners read before each action (SettingsClickListener,
        // TroubleshootCallback); it holds nothing else.
        @JvmField
        var initialValue = 0
    }
}

/*
 * Builds the floating battery popup view for a device and returns its root LinearLayout, choosing
 * between two layouts by device type. AirPods devices get the dual layout with left, case and
 * right slots, and other battery devices get the single-headphones layout, whose views are looked
 * up one by one. Any other device falls back to the dual layout filled with placeholder values.
 * Every path repeats the same steps: themed background, an ad banner for users who have not
 * purchased, close-button visibility and listener, the signal label shown or hidden by a debug
 * flag, and feature areas swapped for block images when the battery limit applies.
 */
package app.lowbattery

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.ads2.AdManager
import app.device.BatteryDeviceEntry
import app.binding.PopupDualPodsBinding
import app.convert.AppDatabase
import app.airpods.AirPodsDevice
import app.device.BatteryUiHelper
import app.device.CaseDevice
import app.device.DeviceEntry
import app.device.ProDevice
import app.device.SignalDevice
import app.device.HeadphonesDevice
import app.onboard.handlers.CloseClickListener
import app.theme.ThemedContext
import com.prinoto.syrirel.R
import com.prinoto.syrirel.base.AppPreference
import com.prinoto.syrirel.base.WidgetUtilsKt.getPopupBackground
import com.prinoto.syrirel.customview.SFProW600
import com.prinoto.airpodhub.common.R as CommonR
import com.google.android.material.textview.MaterialTextView
import androidx.viewbinding.ViewBindings

/**
 * debugSettings supplies the hideSignal flag, adsManager attaches banners to the window, and
 * appPreference supplies purchase state, popup theme, close-button setting and the battery-limit
 * switch.
 */
class PopupBuilder(
    context: Context,
    private val debugSettings: AppDatabase,
    private val adsManager: AdManager,
    private val appPreference: AppPreference
) {
    /**
     * Inflation and string lookups go through this themed context so popup views pick up
     * Theme_Syrirel.
     */
    private val themedContext: ThemedContext =
        ThemedContext(context, R.style.Theme_Syrirel)
    /**
     * The inflater comes from the themed context, so every layout inflated here uses that theme
     * rather than the plain context's.
     */
    private val inflater: LayoutInflater =
        themedContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * The AirPodsDevice check runs before the BatteryDeviceEntry check, so a device matching both
     * types gets the dual layout, and only devices matching neither reach the placeholder view.
     */
    @SuppressLint("SetTextI18n")
    fun createView(
        windowManager: WindowManager,
        parent: FrameLayout?,
        device: DeviceEntry,
        event: Function0<*>?
    ): LinearLayout {
        // Free users with the battery limit enabled get the feature areas blocked
        val isLimited = !appPreference.isPurchase && appPreference.limitPodBattery

        if(device is AirPodsDevice) {
            // The banner depends only on purchase state, while isLimited also needs
            // limitPodBattery; for example, a purchased user gets no banner and is never limited
            // whatever limitPodBattery holds.
            val isAdsBanner = !appPreference.isPurchase
            val vb = PopupDualPodsBinding.inflate(inflater, parent)

            vb.rootUI.setBackgroundResource(getPopupBackground(appPreference.themeOfPopup))
            if(isAdsBanner) {
                adsManager.addBannerToWindow(windowManager, vb.linearBanner)
            }

            vb.closePopup.visibility = if(appPreference.isShowClosePopup) View.VISIBLE else View.GONE
            // Each layout path gives the listener its own code: 8 here, 7 for the single layout
            // and 6 for the placeholder view.
            vb.closePopup.setOnClickListener(CloseClickListener(event, 8))

            vb.podLabel.text = device.getDisplayName(themedContext)
            vb.signalLabel.text = BatteryUiHelper.signalText(device)
            // hideSignal.get() must return a Boolean, or the cast throws; INVISIBLE keeps the
            // label's space so the header does not reflow.
            vb.signalLabel.visibility = if(debugSettings.hideSignal.get() as Boolean) View.INVISIBLE else View.VISIBLE

            vb.podLeftIcon.setImageResource(device.getLeftIconRes())
            // Only a ProDevice reports per-bud charging, so other AirPods always draw the left
            // icon as not charging.
            val isLeftChargingInProgress = (device as? ProDevice)?.isLeftCharging() == true
            // All three battery icons use the same getBatteryStatus() value and differ only in the
            // charging flag each one receives.
            BatteryUiHelper.bindBatteryIcon(vb.podLeftBatteryIcon,
                device.getBatteryStatus(),
                isLeftChargingInProgress)
            vb.podLeftBatteryLabel.text = BatteryUiHelper.leftBatteryText(themedContext, device)

            // GONE removes the case slot's space entirely for devices without a case, and the let
            // block below fills it only when the device is a CaseDevice.
            vb.podCaseContainer.visibility = if(device is CaseDevice) View.VISIBLE else View.GONE
            (device as? CaseDevice)?.let { caseDevice ->
                vb.podCaseIcon.setImageResource(caseDevice.getCaseIconRes())
                BatteryUiHelper.bindBatteryIcon(vb.podCaseBatteryIcon, device.getBatteryStatus(), caseDevice.isCaseCharging())
                vb.podCaseBatteryLabel.text = BatteryUiHelper.caseBatteryText(caseDevice, themedContext)

            }

            vb.podRightIcon.setImageResource(device.getRightIconRes())
            val isRightChargingInProgress = (device as? ProDevice)?.isRightCharging() == true
            BatteryUiHelper.bindBatteryIcon(vb.podRightBatteryIcon,
                device.getBatteryStatus(),
                isRightChargingInProgress)
            vb.podRightBatteryLabel.text = BatteryUiHelper.rightBatteryText(themedContext, device)
            // When limited, the feature groups turn INVISIBLE so they keep their space while the
            // block images appear; otherwise the block images are GONE and take no space.
            vb.lFeatureGroup.visibility = if(isLimited) View.INVISIBLE else View.VISIBLE
            vb.rFeatureGroup.visibility = if(isLimited) View.INVISIBLE else View.VISIBLE
            vb.cFeatureGroup.visibility = if(isLimited) View.INVISIBLE else View.VISIBLE
            vb.imgBlockLFeature.visibility = if(isLimited) View.VISIBLE else View.GONE
            vb.imgBlockCFeature.visibility = if(isLimited) View.VISIBLE else View.GONE
            vb.imgBlockRFeature.visibility = if(isLimited) View.VISIBLE else View.GONE
            return vb.rootView
        }

        if(device is BatteryDeviceEntry) {
            val isAdsBanner = !appPreference.isPurchase
            val view: View =
                inflater.inflate(R.layout.popup_notification_single_pods, parent, false)

            // Every view is required; the first missing one aborts with its resource name
            fun findRequired(id: Int): View =
                ViewBindings.findChildViewById<View>(view, id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

            // Each cast must match the view type declared in popup_notification_single_pods, or it
            // throws ClassCastException after the lookup succeeds.
            val closePopup = findRequired(R.id.close_popup) as AppCompatImageView
            val feature = findRequired(R.id.feature) as Group
            val headphonesBatteryIcon = findRequired(R.id.headphones_battery_icon) as AppCompatImageView
            val headphonesBatteryLabel = findRequired(R.id.headphones_battery_label) as MaterialTextView
            val headphonesIcon = findRequired(R.id.headphones_icon) as AppCompatImageView
            val headphonesLabel = findRequired(R.id.headphones_label) as SFProW600
            val imgBlockFeature = findRequired(R.id.imgBlockFeature) as AppCompatImageView
            val linearBanner = findRequired(R.id.linear_banner) as LinearLayout
            val rootUI = findRequired(R.id.rootUI) as ConstraintLayout
            val signalLabel = findRequired(R.id.signal) as SFProW600
            // The layout's root must be a LinearLayout, because it is cast here and returned as
            // the popup root.
            val rootView = view as LinearLayout

            rootUI.setBackgroundResource(getPopupBackground(appPreference.themeOfPopup))
            if(isAdsBanner) {
                adsManager.addBannerToWindow(windowManager, linearBanner)
            }

            closePopup.visibility = if(appPreference.isShowClosePopup) View.VISIBLE else View.GONE
            closePopup.setOnClickListener(CloseClickListener(event, 7))

            // Every BatteryDeviceEntry reaching this point must also be a HeadphonesDevice, or
            // this cast throws ClassCastException.
            val headphones = device as HeadphonesDevice
            headphonesIcon.setImageResource(headphones.getModel().getIconRes())
            headphonesLabel.text = headphones.getLabel(themedContext)

            signalLabel.text = BatteryUiHelper.signalText(device)
            signalLabel.visibility = if(debugSettings.hideSignal.get() as Boolean) View.INVISIBLE else View.VISIBLE

            // Charging state comes only from a SignalDevice; any other device falls back to false
            // through the elvis operator.
            val isHeadphonesChargingInProgress = (device as? SignalDevice)?.let {
                return@let it.isCharging()
            } ?: false
            // The icon level comes from getHeadphonesBattery(), while the text label is built from
            // the device by headphonesBatteryText.
            BatteryUiHelper.bindBatteryIcon(headphonesBatteryIcon,
                headphones.getHeadphonesBattery(),
                isHeadphonesChargingInProgress)
            headphonesBatteryLabel.text = BatteryUiHelper.headphonesBatteryText(device, themedContext)

            feature.visibility = if (isLimited) View.INVISIBLE else View.VISIBLE
            imgBlockFeature.visibility = if (isLimited) View.VISIBLE else View.GONE
            return rootView
        }

        // The fallback passes isLimited as the visibility flag and the unpurchased state as the
        // banner flag, so it follows the same limit and ad rules as the typed branches.
        return createDefaultView(windowManager,
            parent,
            isLimited,
            "Yours SyriRel",
            !appPreference.isPurchase,
            event)
    }

    /**
     * The visibility parameter means limited: true hides the three feature groups and shows their
     * block images, the same rule createView applies.
     */
    private fun createDefaultView(
        windowManager: WindowManager,
        parent: FrameLayout?,
        visibility: Boolean,
        name: String,
        isAdsBanner: Boolean,
        event: Function0<*>?
    ): LinearLayout {
        val vb = PopupDualPodsBinding.inflate(inflater, parent)

        vb.rootUI.setBackgroundResource(getPopupBackground(appPreference.themeOfPopup))
        if(isAdsBanner) {
            adsManager.addBannerToWindow(windowManager, vb.linearBanner)
        }

        vb.closePopup.visibility = if(appPreference.isShowClosePopup) View.VISIBLE else View.GONE
        vb.closePopup.setOnClickListener(CloseClickListener(event, 6))

        vb.podLabel.text = name
        // The signal text is a fixed literal here rather than a value computed from a device.
        vb.signalLabel.text = "100%"
        vb.signalLabel.visibility = if(debugSettings.hideSignal.get() as Boolean) View.INVISIBLE else View.VISIBLE

        vb.podLeftIcon.setImageResource(CommonR.drawable.ic_airpodpro12_left)
        // A null battery status with charging false is passed for each slot, and each label gets
        // the not-available string.
        BatteryUiHelper.bindBatteryIcon(vb.podLeftBatteryIcon, null, false)
        vb.podLeftBatteryLabel.text = themedContext.getString(CommonR.string.general_value_not_available_label)

        // Unlike the AirPods branch, the case slot is always visible in the placeholder view.
        vb.podCaseContainer.visibility = View.VISIBLE
        vb.podCaseIcon.setImageResource(CommonR.drawable.ic_case_open)
        BatteryUiHelper.bindBatteryIcon(vb.podCaseBatteryIcon, null, false)
        vb.podCaseBatteryLabel.text = themedContext.getString(CommonR.string.general_value_not_available_label)

        vb.podRightIcon.setImageResource(CommonR.drawable.ic_airpodpro12_right)
        BatteryUiHelper.bindBatteryIcon(vb.podRightBatteryIcon, null, false)
        vb.podRightBatteryLabel.text = themedContext.getString(CommonR.string.general_value_not_available_label)
        vb.lFeatureGroup.visibility = if(visibility) View.INVISIBLE else View.VISIBLE
        vb.rFeatureGroup.visibility = if(visibility) View.INVISIBLE else View.VISIBLE
        vb.cFeatureGroup.visibility = if(visibility) View.INVISIBLE else View.VISIBLE
        vb.imgBlockLFeature.visibility = if(visibility) View.VISIBLE else View.GONE
        vb.imgBlockCFeature.visibility = if(visibility) View.VISIBLE else View.GONE
        vb.imgBlockRFeature.visibility = if(visibility) View.VISIBLE else View.GONE

        return vb.rootView
    }
}

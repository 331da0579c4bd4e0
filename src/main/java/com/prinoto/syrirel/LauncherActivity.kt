package com.prinoto.syrirel

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads2.AdManager
import app.ads2.ColdStartAdLoadCallback
import app.background.RemoteConfigTimeoutWaiter
import app.di.StartupEntryPoint
import com.google.android.gms.internal.ads.me
import com.prinoto.syrirel.base.AppPreference
import com.prinoto.syrirel.base.RemoteConfigManager
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Splash and start routing. Waits (at most REMOTE_CONFIG_TIMEOUT_MS) for the remote config fetched
 * by the startup work, shows the cold-start app-open ad to non-purchasers when remote config
 * allows it, then opens the language choice or the onboarding (with or without ads, by remote
 * config) on the first run, MainActivity afterwards.
 */
class LauncherActivity : AppCompatActivity() {
    private val appPreference: AppPreference by inject()
    private val remoteConfigManager: RemoteConfigManager by inject()
    private val adManager: AdManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)
        val startupOptimizer = EntryPointAccessors.fromApplication(this, StartupEntryPoint::class.java).startupOptimizer()
        lifecycleScope.launch {
            RemoteConfigTimeoutWaiter(startupOptimizer, REMOTE_CONFIG_TIMEOUT_MS).await()
            if (!appPreference.isPurchase() && remoteConfigManager.isStartAppOpenAdColdStart()) {
                // The callback runs after the ad is dismissed, or when it fails to load or show.
                val request = r6.f_2(r6.e_2())
                me.b(this@LauncherActivity, adManager.openUnitId, request,
                    ColdStartAdLoadCallback(this@LauncherActivity) { openNext() })
            } else {
                openNext()
            }
        }
    }

    // The screens are named by class name (as in the manifest), so the start does not depend on
    // every screen's code.
    private fun openNext() {
        val next = when {
            appPreference.isOnboard() -> "com.prinoto.syrirel.main.ui.MainActivity"
            remoteConfigManager.showChooseLanguage() -> "com.prinoto.syrirel.setting.ChooseLanguageActivity"
            remoteConfigManager.onboardFlowNoAds() -> "com.prinoto.syrirel.onboard.noads.OnboardNoAdsActivity"
            else -> "com.prinoto.syrirel.onboard.OnboardActivity"
        }
        startActivity(Intent().setClassName(this, next))
        finish()
    }

    companion object {
        const val REMOTE_CONFIG_TIMEOUT_MS = 5_000L
    }
}

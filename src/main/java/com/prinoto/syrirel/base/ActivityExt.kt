/*
 * Extension helpers for screens. One advances a ViewPager2 on a timer. Two map a screen-variant
 * name, and for the first also a discount, to the Intent for the matching ZennoTo screen. One
 * shows BelmeNixDialog on the activity. The functions share no state, and each autoScroll call
 * keeps its own handler and position counter.
 */
package com.prinoto.syrirel.base

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnDetach
import androidx.viewpager2.widget.ViewPager2
import com.prinoto.syrirel.zennoto.ZennoToOfferActivity
import com.prinoto.syrirel.zennoto.ZennoToOneActivity
import com.prinoto.syrirel.zennoto.onboard.ZennoToOnboardActivity
import com.prinoto.syrirel.zennoto.onboard.ZennoToTwoOnboardActivity
import com.prinoto.syrirel.zennoto.sep.ZennoToSepActivity
import com.prinoto.syrirel.zennoto.two.ZennoToTwoActivity
import com.prinoto.syrirel.main.ui.dialog.BelmeNixDialog
import zennoto.ZennoToSource
import discount.DiscountType
import kotlin.jvm.internal.Ref

// Cycles through the pages every [interval] ms, continuing after the page the user last selected.
fun ViewPager2.autoScroll(interval: Long) {
    val handler = Handler()
    // Index of the next page to show. It starts at 0, so with 3 pages the ticks run 0, 1, 2, 0 as
    // the modulo wraps.
    val scrollPosition = Ref.IntRef()
    val runnable = object : Runnable {
        override fun run() {
            val totalItems = this@autoScroll.adapter?.itemCount ?: 0
            // With an empty or missing adapter the move is skipped but the tick is still
            // rescheduled, so pages added later get shown.
            if (totalItems > 0) {
                val nextPage = scrollPosition.element++ % totalItems
                this@autoScroll.setCurrentItem(nextPage, true)
            }
            handler.postDelayed(this, interval)
        }

    }
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // This also fires for the runnable's own setCurrentItem. Selecting page 2 of 3 stores
            // 3, and 3 % 3 makes the next tick wrap to page 0.
            scrollPosition.element = position + 1
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

    })
    handler.post(runnable)
    // A detached pager has left its screen, so the ticks stop with it.
    doOnDetach { handler.removeCallbacks(runnable) }
}

fun getZennoTo(
    context: Context,
    dsName: String,
    zennoToFromAction: ZennoToSource,
    dsDiscount: DiscountType = DiscountType.NONE
): Intent {
    // Any discount other than NONE picks the offer screen, whatever dsName is.
    return if (dsDiscount == DiscountType.NONE) {
        when (dsName) {
            "DSold_1" -> {
                ZennoToOneActivity.newIntent(context, zennoToFromAction)
            }

            "DSnew_1" -> {
                ZennoToTwoActivity.newIntent(context, zennoToFromAction)
            }

            "DSsep" -> {
                ZennoToSepActivity.newIntent(context, zennoToFromAction)
            }

            else -> {
                // Unknown names fall back to the same screen as "DSsep".
                ZennoToSepActivity.newIntent(context, zennoToFromAction)
            }
        }
    } else {
        ZennoToOfferActivity.newIntent(context, zennoToFromAction)
    }
}

fun getOnboardZennoTo(context: Context, dsName: String): Intent {
    return when (dsName) {
        "DSold_1", "DSold_2" -> {
            // The old variants build a plain Intent rather than using a newIntent factory.
            return Intent(context, ZennoToOnboardActivity::class.java)
        }

        "DSnew_1", "DSnew_2" -> {
            // The new variants and any unknown name share this onboarding screen.
            return ZennoToTwoOnboardActivity.newIntent(context)
        }

        else -> return ZennoToTwoOnboardActivity.newIntent(context)
    }
}

fun AppCompatActivity.showBelmeNixDialog(
    onCancel: (() -> Unit)? = null,
    onDone: (() -> Unit)? = null,
) {
    BelmeNixDialog().apply {
        doneCallback = onDone
    }.also {
        it.show(supportFragmentManager, "BelmeNixDialog")
    }
}

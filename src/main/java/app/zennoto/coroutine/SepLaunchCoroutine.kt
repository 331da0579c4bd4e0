package app.zennoto.coroutine

import com.prinoto.syrirel.zennoto.sep.ZennoToSepActivity

/** Collects the view model's flow with a collector bound to this activity and the given lists. */
suspend fun ZennoToSepActivity.launchSepCoroutine(
  mPendingItems: List<Any?>,
  mPendingExtras: List<Any?>,
) {
  // Suspends while the flow is collected; every emission goes to one collector made for this call.
  billingViewModel.value.productDetailsReadOnly.let { flow ->
    flow.collect(ZennoToItemsCollector(this, mPendingItems, mPendingExtras))
  }
}

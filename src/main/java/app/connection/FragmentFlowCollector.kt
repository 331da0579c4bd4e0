package app.connection

import com.prinoto.syrirel.main.ui.overview.HomeFragment
import flows.FlowOps

/**
 * Collects the view model's pod flow with a handler bound to this fragment.
 */
internal suspend fun HomeFragment.collectPodFlow() {
    // The handler is built with this fragment, so each pod value is handled against it.
    FlowOps.collectEach(
        vm.podFlow,
        MainAddressPicker(fragment = this)
    )
}

package indicator

import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

/**
 * A decompiled copy of the dots library's own scroll handler for SpringDotsIndicator (moves the
 * spring-driven indicator dot between two dots as the pager scrolls). The copy reached into the
 * indicator's protected and private members (its dots, sizes and spring) under renamed names, so
 * it now hands each scroll on to the library's own handler for the indicator
 * (buildOnPageChangedListener), which does the same and keeps the same last start/end indexes.
 */
class DotsIndicatorScrollHandler(val indicator: SpringDotsIndicator) {
    var lastStartIndex = -1
    var lastEndIndex = -1

    private val libraryHandler: OnPageChangeListenerHelper by lazy { indicator.buildOnPageChangedListener() }

    fun onPageScrolled(position: Int, positionOffset: Float) {
        libraryHandler.onPageScrolled(position, positionOffset)
        // Stored for the next call; -1 means no earlier scroll event.
        lastStartIndex = position
        lastEndIndex = position + 1
    }
}

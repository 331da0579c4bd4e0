package indicator

import android.os.Looper
import android.util.AndroidRuntimeException
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import spring.FrameProvider
import spring.FrameScheduler
import spring.SpringSettings
import spring.ValueProperty

class DotsIndicatorScrollHandler(val indicator: SpringDotsIndicator) {
    var lastStartIndex = -1
    var lastEndIndex = -1

    fun onPageScrolled(position: Int, positionOffset: Float) {
        // Page index plus fraction, e.g. position 2 with offset 0.25 gives 2.25.
        var floatPosition = position + positionOffset

        var lastPositionIS = (indicator.I.size - 1).toFloat()

        // Keep the position just below the last dot so that startIndex + 1 stays in range.
        if (floatPosition == lastPositionIS)
            floatPosition = lastPositionIS - 0.0001f

        val startIndex = floatPosition.toInt()
        // Skips when no following dot exists or the index is negative; with a single dot nothing
        // moves.
        if (startIndex + 1 > lastPositionIS || startIndex < 0)
            return

        // Fractional part only, e.g. 2.25 % 1 = 0.25.
        val progress = floatPosition % 1
        val dotOffset = indicator.dotsSize + 2 * indicator.dotsSpacing

        val startDot: ImageView = indicator.I[startIndex]
        val startDotLeftOnScreen = (startDot.parent as ViewGroup).left

        // E.g. parent left 100, dotsSize 16, dotsSpacing 8: offset 32, so progress 0.25 gives 108.
        val finalX = (startDotLeftOnScreen + progress * dotOffset).toFloat()

        // Move the spring towards the new position, starting it if it is idle.
        val spring = indicator.W
        if (spring != null) {
            // A running spring only gets a new pending target instead of being restarted.
            if (spring.running) {
                spring.pendingFinalPosition = finalX
            } else {
                if (spring.force == null) {
                    spring.force = SpringSettings(finalX)
                }
                val force = spring.force
                force.finalPosition = finalX.toDouble()
                val finalPosition = finalX.toDouble()
                if (finalPosition > Float.MAX_VALUE) {
                    throw UnsupportedOperationException("Final position of the spring cannot be greater than the max value.")
                }
                if (finalPosition < -Float.MAX_VALUE) {
                    throw UnsupportedOperationException("Final position of the spring cannot be less than the min value.")
                }
                // E.g. minVisibleChange 1 gives a value threshold of 0.75 and a velocity threshold
                // of 46.875.
                force.valueThreshold = Math.abs((spring.minVisibleChange * 0.75f).toDouble())
                force.velocityThreshold = force.valueThreshold * 62.5
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw AndroidRuntimeException("Animations may only be started on the main thread")
                }
                if (!spring.running) {
                    spring.running = true
                    val property = spring.property as ValueProperty
                    val startValue = property.read(spring.target as View)
                    spring.value = startValue
                    if (startValue > Float.MAX_VALUE || startValue < -Float.MAX_VALUE) {
                        throw IllegalArgumentException("Starting value need to be in between min value and max value")
                    }
                    val handlers = FrameScheduler.handlers
                    if (handlers.get() == null) {
                        handlers.set(FrameScheduler())
                    }
                    val scheduler = handlers.get() as FrameScheduler
                    val callbacks = scheduler.callbacks
                    // A frame is posted only when no callbacks are registered, so one request
                    // serves every spring.
                    if (callbacks.size == 0) {
                        if (scheduler.provider == null) {
                            scheduler.provider = FrameProvider(scheduler.dispatcher)
                        }
                        scheduler.provider.postFrame()
                    }
                    // Prevents registering the same spring twice.
                    if (!callbacks.contains(spring)) {
                        callbacks.add(spring)
                    }
                }
            }
        }

        val currentStartIndex =
            startIndex
        val currentEndIndex =
            startIndex + 1
        if (lastStartIndex != -1) {
            if (currentStartIndex > lastStartIndex) {
                for (i in lastStartIndex until currentStartIndex) {
                    continue
                }
            }

            if (currentEndIndex < lastEndIndex) {
                for (i in currentEndIndex + 1..lastEndIndex) {
                    continue
                }
            }
        }
        // Stored for the next call; -1 means no earlier scroll event.
        lastStartIndex = currentStartIndex
        lastEndIndex = currentEndIndex
    }
}

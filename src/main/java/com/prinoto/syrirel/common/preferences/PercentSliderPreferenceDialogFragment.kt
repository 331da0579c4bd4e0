/*
 * Shows a preference value as a slider of hundredths inside the preference dialog. The widgets are
 * created lazily on first use, which happens in onPrepareDialogBuilder once the fragment has a
 * context. They are stacked as message, large value label and seek bar. While the dialog is open,
 * onProgressChanged holds the bar at or above the minimum and refreshes the label. Only a positive
 * close writes the bar's position back, divided by 100, into the preference's currentValue.
 */
package com.prinoto.syrirel.common.preferences

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceDialogFragmentCompat
import kotlin.math.roundToInt

/**
 * Implementation of a DialogFragmentCompat that opens a seekbar with percent increments.
 * Main method is onPrepareDialogBuilder(), where the seekbar view is built and placed in the dialog.
 */
class PercentSliderPreferenceDialogFragment : PreferenceDialogFragmentCompat(),
	SeekBar.OnSeekBarChangeListener {

	// widgets
	private val containerLayout: LinearLayout by lazy { LinearLayout(requireContext()) }
	private val messageLabel: TextView by lazy { TextView(requireContext()) }
	private val seekBar: SeekBar by lazy { SeekBar(requireContext()) }
	private val valueLabel: TextView by lazy { TextView(requireContext()) }

	val sliderPreference: PercentSliderPreference
		get() = preference as PercentSliderPreference

	override fun onPrepareDialogBuilder(builder: AlertDialog.Builder) {
		containerLayout.apply {
			orientation = LinearLayout.VERTICAL
			requireContext().also {
				val padding = TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 24f, it.resources.displayMetrics
				).toInt()
				setPadding(padding, 0, padding, 0)
			}
		}
		containerLayout.addView(
			messageLabel.apply {
				// With no dialog message the label stays empty but is still added to the layout.
				if (sliderPreference.dialogMessage != null)
					text = sliderPreference.dialogMessage
			})
		containerLayout.addView(valueLabel.apply {
			gravity = Gravity.CENTER_HORIZONTAL
			textSize = 32f
		}, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
		containerLayout.addView(seekBar.apply {
			setOnSeekBarChangeListener(this@PercentSliderPreferenceDialogFragment)
			// Progress counts hundredths, so a maxValue of 1.5 gives a bar of 0 to 150.
			max = (sliderPreference.maxValue * 100).roundToInt()
			progress = (sliderPreference.currentValue * 100).roundToInt()
		}, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
		// Called here as well because setting progress fires no change callback when it stays at
		// 0, which would leave the label blank.
		updateValueLabel()
		builder.setView(containerLayout)
			.setPositiveButton(sliderPreference.positiveButtonText, this)
	}

	override fun onDialogClosed(positiveResult: Boolean) {
		if (positiveResult) {
			seekBar.progress.let { progress ->
				sliderPreference.also {
					// Progress 75 becomes 0.75f; the preference's setter then persists it and
					// notifies listeners.
					it.currentValue = progress / 100f
				}
			}
		}
	}

	/**
	 * Keeps the progress at or above the minimum value and updates the value label
	 */
	override fun onProgressChanged(seek: SeekBar, newVal: Int, fromUser: Boolean) {
		// Don't allow the value to go below the minValue
		if (newVal < sliderPreference.minValue * 100) {
			// Setting progress calls this method again with the minimum itself, which fails the
			// check, so it doesn't loop; with minValue 0.1 a drag to 5 snaps back to 10.
			seek.progress = (sliderPreference.minValue * 100).roundToInt()
		}
		updateValueLabel()
	}

	override fun onStartTrackingTouch(seekBar: SeekBar) {
		// do nothing
	}

	override fun onStopTrackingTouch(seekBar: SeekBar) {
		// do nothing
	}

	private fun updateValueLabel() {
		val progress = seekBar.progress
		valueLabel.text = if (sliderPreference.sliderTextResId != 0) {
			// The progress is both the plural quantity and the format argument, so 40 picks the
			// plural form for 40 and fills in 40.
			resources.getQuantityString(
				sliderPreference.sliderTextResId,
				progress,
				progress
			)
		} else {
			"$progress%"
		}
	}
}

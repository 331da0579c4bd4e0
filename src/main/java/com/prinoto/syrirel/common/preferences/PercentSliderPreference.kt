package com.prinoto.syrirel.common.preferences

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcelable
import android.util.AttributeSet
import androidx.preference.DialogPreference
import com.prinoto.syrirel.R
import preferences.SavedState

/**
 * Preference holding a float from minValue to maxValue; the dialog edits it in hundredths.
 */
class PercentSliderPreference(context: Context, attrs: AttributeSet?) : DialogPreference(context, attrs) {

	companion object {
		private const val DEFAULT_VALUE = 0
	}

	val minValue: Float
	val maxValue: Float
	val sliderTextResId: Int
	var currentValue: Float = 0f
		set(value) {
			val changed = field != value
			// The first assignment must go through even when it equals the initial 0f field, so a
			// first value of 0 is still stored.
			if (changed || !valueSet) {
				field = value
				valueSet = true
				// store with preference manager
				if (shouldPersist() && value != getPersistedFloat(Float.NaN)) {
					persistFloat(value)
				}
				if (changed) notifyChanged()
			}
		}
	// Dummy variable necessary to ensure that the value is saved to the preference
	// when changed for the first time
	private var valueSet = false

	init {
		// init the custom attributes
		val a = context.obtainStyledAttributes(attrs, R.styleable.PercentSliderPreference)
		minValue = a.getFloat(R.styleable.PercentSliderPreference_pspMin, 0f)
		maxValue = a.getFloat(R.styleable.PercentSliderPreference_pspMax, 1f)
		sliderTextResId = a.getResourceId(R.styleable.PercentSliderPreference_sliderText, 0)
		a.recycle()
	}

	@Suppress("DEPRECATION")
	override fun onGetDefaultValue(a: TypedArray, index: Int): Any {
		return a.getFloat(index, DEFAULT_VALUE.toFloat())
	}

	@Suppress("DEPRECATION")
	override fun onSetInitialValue(restoreValue: Boolean, defaultValue: Any?) {
		currentValue = if (restoreValue) {
			// Falls back to the in-memory value, which is 0f before any assignment.
			getPersistedFloat(currentValue)
		} else {
			defaultValue as Float
		}
	}

	override fun onSaveInstanceState(): Parcelable? {
		// make sure to call super method
		val superState = super.onSaveInstanceState()
		// The stored value is reloaded on restore, so only a non-persistent preference needs
		// SavedState.
		if (isPersistent) {
			// No need to save instance state since the preference is persistent
			return superState
		}
		SavedState(currentValue, superState).let {
			return it
		}
	}

	override fun onRestoreInstanceState(state: Parcelable?) {
		// Only SavedState carries currentValue; any other state goes to super unchanged.
		if (state!!.javaClass != SavedState::class.java) {
			// Didn't save state for us in onSaveInstanceState
			super.onRestoreInstanceState(state)
			return
		}
		(state as SavedState).let {
			super.onRestoreInstanceState(it.superState)  // make sure to call super!
			currentValue = it.currentValue
		}
	}
}

/*
 * Carries the float being edited through a saved-state Parcel next to the parent preference's
 * state; both must be written and read in the same order.
 */
package preferences;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.preference.Preference;

/**
 * PercentSliderPreference's saved instance state when it is not persistent: the value being
 * edited, on top of the preference's own state.
 */
public class SavedState extends Preference.BaseSavedState {
    public float currentValue;

    public SavedState(float currentValue, Parcelable superState) {
        super(superState);
        this.currentValue = currentValue;
    }

    /**
     * super(source) reads the parent state first, then readFloat takes the value, the same order
     * writeToParcel writes them.
     */
    public SavedState(Parcel source) {
        super(source);
        this.currentValue = source.readFloat();
    }

    public float getCurrentValue() {
        return this.currentValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.currentValue);
    }

    /**
     * Android finds this static CREATOR to rebuild the state from a Parcel.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
}

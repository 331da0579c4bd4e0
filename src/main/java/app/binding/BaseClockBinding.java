/*
 * Holds eight views of a clock layout as public final fields: one image, one title, four digit
 * views for the hour and minute places, an AM/PM label and a date label. A subclass finds these
 * views and passes them, with the layout root, to the constructor. The constructor hands the root
 * to ViewDataBinding and then stores each view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinoto.syrirel.customview.DigitalNumberW400;
import com.prinoto.syrirel.customview.SFProW600;
import com.prinoto.syrirel.customview.SofiaW600;

public abstract class BaseClockBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatImageView symbolImage;


    @androidx.annotation.NonNull
    public final SFProW600 titleLabel;


    @androidx.annotation.NonNull
    public final DigitalNumberW400 hourTensDigit;

    @androidx.annotation.NonNull
    public final DigitalNumberW400 hourOnesDigit;

    @androidx.annotation.NonNull
    public final DigitalNumberW400 minuteTensDigit;

    @androidx.annotation.NonNull
    public final DigitalNumberW400 minuteOnesDigit;

    @androidx.annotation.NonNull
    public final SofiaW600 amPmLabel;

    @androidx.annotation.NonNull
    public final SofiaW600 dateLabel;

    /**
     * Stores each view exactly as received. The eight view parameters follow the field order, so a
     * subclass must pass them in that sequence; swapping two digit views would still compile.
     */
    public BaseClockBinding(View _root,
                            AppCompatImageView symbolImage,
                            SFProW600 titleLabel,
                            DigitalNumberW400 hourTensDigit,
                            DigitalNumberW400 hourOnesDigit,
                            DigitalNumberW400 minuteTensDigit,
                            DigitalNumberW400 minuteOnesDigit,
                            SofiaW600 amPmLabel,
                            SofiaW600 dateLabel
    ) {
        // Passes no binding component and zero observable local fields, so this binding tracks no
        // observable data of its own.
        super(null, _root, 0);
        this.symbolImage = symbolImage;
        this.titleLabel = titleLabel;
        this.hourTensDigit = hourTensDigit;
        this.hourOnesDigit = hourOnesDigit;
        this.minuteTensDigit = minuteTensDigit;
        this.minuteOnesDigit = minuteOnesDigit;
        this.amPmLabel = amPmLabel;
        this.dateLabel = dateLabel;
    }

}

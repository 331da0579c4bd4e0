/*
 * TextView that takes its typeface from a bundled asset font when it is constructed and removes
 * the extra font padding above and below the text.
 */
package com.prinoto.syrirel.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import fc.i_2;

public class SofiaW600 extends AppCompatTextView {
    public SofiaW600(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        i_2.w("context", context);
        i_2.w("attrs", attributeSet);
        // Loaded for each view instance, and a missing asset makes construction throw.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/SofiaSansBold.ttf"));
        setIncludeFontPadding(false);
    }
}

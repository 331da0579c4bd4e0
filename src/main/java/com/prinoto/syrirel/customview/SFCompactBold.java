/*
 * TextView that loads an OpenType asset font as its typeface when it is constructed and drops the
 * extra font padding around the text.
 */
package com.prinoto.syrirel.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import fc.i_2;

public class SFCompactBold extends AppCompatTextView {
    public SFCompactBold(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        i_2.w("context", context);
        i_2.w("attrs", attributeSet);
        // Read from the assets for each instance, so a wrong path fails when the view is
        // constructed.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/SFCompactRoundedBold.otf"));
        setIncludeFontPadding(false);
    }
}

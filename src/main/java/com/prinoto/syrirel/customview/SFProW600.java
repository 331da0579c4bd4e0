/*
 * TextView that loads its typeface from a bundled OpenType asset when it is constructed and
 * removes the extra font padding around the text.
 */
package com.prinoto.syrirel.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import fc.i_2;

public class SFProW600 extends AppCompatTextView {
    public SFProW600(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        i_2.w("context", context);
        i_2.w("attrs", attributeSet);
        // Read from the assets for each instance, so a wrong path fails when the view is
        // constructed.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/SFProDisplaySemibold.otf"));
        setIncludeFontPadding(false);
    }
}

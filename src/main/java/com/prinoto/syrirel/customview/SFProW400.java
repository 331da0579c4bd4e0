/*
 * TextView that sets its typeface from a bundled OpenType asset when it is constructed and removes
 * the extra font padding above and below the text.
 */
package com.prinoto.syrirel.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import fc.i_2;

public class SFProW400 extends AppCompatTextView {
    public SFProW400(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        i_2.w("context", context);
        i_2.w("attrs", attributeSet);
        // Loaded for each instance, and it throws if the asset is missing.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/SFProDisplayRegular.otf"));
        setIncludeFontPadding(false);
    }
}

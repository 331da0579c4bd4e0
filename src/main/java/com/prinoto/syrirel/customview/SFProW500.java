/*
 * TextView that applies a bundled OpenType asset font when it is constructed and turns off the
 * extra font padding, so the glyphs alone set its height.
 */
package com.prinoto.syrirel.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import fc.i_2;

public class SFProW500 extends AppCompatTextView {
    public SFProW500(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        i_2.w("context", context);
        i_2.w("attrs", attributeSet);
        // Loaded for each view instance, and a missing file makes inflation throw.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/SFProDisplayMedium.otf"));
        setIncludeFontPadding(false);
    }
}

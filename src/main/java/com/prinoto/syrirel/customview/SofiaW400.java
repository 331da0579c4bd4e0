/*
 * TextView that applies a bundled asset font when it is constructed and turns off the extra font
 * padding, so the glyphs alone set the line height.
 */
package com.prinoto.syrirel.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import fc.i_2;

public class SofiaW400 extends AppCompatTextView {
    public SofiaW400(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        i_2.w("context", context);
        i_2.w("attrs", attributeSet);
        // Loaded for each instance, and it throws if the asset path does not exist.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/SofiaSansRegular.ttf"));
        setIncludeFontPadding(false);
    }
}

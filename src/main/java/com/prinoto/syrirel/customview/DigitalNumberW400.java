/*
 * TextView that loads its typeface from an asset font when it is constructed and turns off font
 * padding, so the glyphs alone set the line height.
 */
package com.prinoto.syrirel.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import fc.i_2;

public class DigitalNumberW400 extends AppCompatTextView {
    public DigitalNumberW400(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        i_2.w("context", context);
        i_2.w("attrs", attributeSet);
        // createFromAsset runs once per view and throws if the font file is missing from the
        // assets.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DigitalNumbersRegular.ttf"));
        setIncludeFontPadding(false);
    }
}

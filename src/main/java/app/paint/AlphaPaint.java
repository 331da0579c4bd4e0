/*
 * Paint that applies a fixed Porter-Duff transfer mode set at construction and keeps alpha within
 * 0 to 255. Below API 30 it writes alpha straight into the color's top byte, and it ignores text
 * locale lists.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import l3.e_2;

public final class AlphaPaint extends Paint {

    public AlphaPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(PorterDuff.Mode mode, int i) {
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override // android.graphics.Paint
    public final void setAlpha(int i) {
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            PointF point = e_2.a;
            // color & 16777215 keeps the low 24 RGB bits and the clamped alpha fills the top byte;
            // e.g. color 0x80FF0000 with i = 300 becomes 0xFFFF0000.
            setColor((Math.max(0, Math.min(255, i)) << 24) | (color & 16777215));
            return;
        }
        PointF point = e_2.a;
        super.setAlpha(Math.max(0, Math.min(255, i)));
    }

    @Override // android.graphics.Paint
    public final void setTextLocales(LocaleList localeList) {
    }
}

/*
 * Shared drawable state holding shape, effect, tint, transform and padding values. One instance
 * can back several drawables: newDrawable wraps this same state in a new StateDrawable, and the
 * copy constructor makes an independent state for a new drawable.
 */
package app.support;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Field defaults give full alpha (255), scale 1 and no rotation or pivot offset, with SRC_IN
 * tinting and FILL_AND_STROKE paint.
 */
public class DrawableState extends Drawable.ConstantState {
    public float elevation;
    public effects.EffectState effectState;
    public int alpha = 255;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float rotation = 0.0f;
    public float pivotX = 0.0f;
    public float pivotY = 0.0f;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;
    public ShapeState shapeState;
    public ColorStateList tintList = null;
    public ColorStateList backgroundTintList = null;
    public ColorStateList iconTintList = null;
    public ColorStateList textTintList = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect bounds = null;
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public boolean autoMirrored = false;

    /**
     * Copies each field; shapeState, effectState and the tint lists are shared by reference. Only
     * bounds gets a new Rect, so changing the copy's bounds leaves the source untouched, and a
     * null bounds stays null.
     */
    public DrawableState(DrawableState drawableState) {
        this.shapeState = drawableState.shapeState;
        this.effectState = drawableState.effectState;
        this.elevation = drawableState.elevation;
        this.tintList = drawableState.tintList;
        this.backgroundTintList = drawableState.backgroundTintList;
        this.tintMode = drawableState.tintMode;
        this.textTintList = drawableState.textTintList;
        this.alpha = drawableState.alpha;
        this.scaleX = drawableState.scaleX;
        this.paddingRight = drawableState.paddingRight;
        this.paddingLeft = drawableState.paddingLeft;
        this.autoMirrored = drawableState.autoMirrored;
        this.scaleY = drawableState.scaleY;
        this.rotation = drawableState.rotation;
        this.pivotX = drawableState.pivotX;
        this.pivotY = drawableState.pivotY;
        this.paddingTop = drawableState.paddingTop;
        this.paddingBottom = drawableState.paddingBottom;
        this.iconTintList = drawableState.iconTintList;
        this.paintStyle = drawableState.paintStyle;
        if (drawableState.bounds != null) {
            this.bounds = new Rect(drawableState.bounds);
        }
    }

    /**
     * Only the shape is set here; every other field keeps its initializer default and effectState
     * is null.
     */
    public DrawableState(ShapeState shapeState) {
        this.shapeState = shapeState;
        this.effectState = null;
    }

    @Override
    public final int getChangingConfigurations() {
        // Returns 0, so this state reports no configuration changes that would affect it.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        // Each call returns a new StateDrawable over this same state, with mutated set to true
        // before it is returned.
        StateDrawable stateDrawable = new StateDrawable(this);
        stateDrawable.mutated = true;
        return stateDrawable;
    }
}

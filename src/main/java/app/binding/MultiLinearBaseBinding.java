/*
 * Abstract data-binding base holding two image views, seven LinearLayouts and one SFProW600 text
 * view. Each is set once from constructor arguments and kept as a final non-null field, and no
 * observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.prinoto.syrirel.customview.SFProW600;

public abstract class MultiLinearBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final LinearLayout layoutFifth;

  @NonNull
  public final LinearLayout layoutSixth;

  @NonNull
  public final LinearLayout layoutSeventh;

  @NonNull
  public final SFProW600 font;

  /**
   * Arguments are stored strictly in the order given, so subclasses must pass them in that order.
   * Swapped layouts would still compile, since all seven have the same type.
   */
  public MultiLinearBaseBinding(View view,
      @NonNull AppCompatImageView imageFirst, @NonNull AppCompatImageView imageSecond, @NonNull LinearLayout layoutFirst, @NonNull LinearLayout layoutSecond, @NonNull LinearLayout layoutThird, @NonNull LinearLayout layoutFourth, @NonNull LinearLayout layoutFifth, @NonNull LinearLayout layoutSixth, @NonNull LinearLayout layoutSeventh, @NonNull SFProW600 font) {
    // 0 is the ViewDataBinding observed-field count, so this base watches no observables.
    super(null, view, 0);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.font = font;
  }
}

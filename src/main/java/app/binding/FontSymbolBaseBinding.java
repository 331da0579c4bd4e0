/*
 * Abstract data-binding base exposing one non-null SFProW600 text view as font, set once by the
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.prinoto.syrirel.customview.SFProW600;

public abstract class FontSymbolBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final SFProW600 font;

  public FontSymbolBaseBinding(View view,
      @NonNull SFProW600 font) {
    super(null, view, NO_INDEX);
    this.font = font;
  }

  /**
   * Used as the ViewDataBinding observed-field count; 0 means no observables are watched.
   */
  public static final int NO_INDEX = 0;

}

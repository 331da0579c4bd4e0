/*
 * Pairs a LinearLayout row with its single label view; getRoot returns the row, and both
 * references are fixed once constructed.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.prinoto.syrirel.customview.SFProW400;

public final class LabelRowBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final SFProW400 txtLabel;

  public LabelRowBinding(LinearLayout rootView, SFProW400 txtLabel) {
    this.rootView = rootView;
    this.txtLabel = txtLabel;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}

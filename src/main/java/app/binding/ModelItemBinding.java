/*
 * Inflates a model item for a RecyclerView and wraps its CardView root together with the
 * model-name view. inflate() checks three views in order: two icons, then the name. It throws
 * NullPointerException naming the first missing ID, and it keeps only the name view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.RobotoW500;

public final class ModelItemBinding implements androidx.viewbinding.ViewBinding {
  public final CardView rootView;

  public final RobotoW500 txtModelName;

  public ModelItemBinding(CardView rootView, RobotoW500 txtModelName) {
    this.rootView = rootView;
    this.txtModelName = txtModelName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ModelItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    // Passing false leaves the new view detached from the parent, while the parent still supplies
    // its layout parameters. RecyclerView attaches item views itself.
    final View rootView = inflater.inflate(R.layout.item_model, parent, false);

    final int icon_airpods = R.id.icon_airpods;
    // The icons are required but not stored, so an item layout without them fails here even though
    // nothing reads them afterwards.
    if ((AppCompatImageView) w7.a_2.i(rootView, icon_airpods) == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(icon_airpods)));
    }

    final int icon_arrow = R.id.icon_arrow;
    if ((AppCompatImageView) w7.a_2.i(rootView, icon_arrow) == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(icon_arrow)));
    }

    final int txt_model_name = R.id.txt_model_name;
    final RobotoW500 txtModelNameView = (RobotoW500) w7.a_2.i(rootView, txt_model_name);
    if (txtModelNameView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(txt_model_name)));
    }

    // The inflated root must be a CardView; another root type throws ClassCastException after all
    // three view checks have passed.
    return new ModelItemBinding((CardView) rootView, txtModelNameView);
  }
}

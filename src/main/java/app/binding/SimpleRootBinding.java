/*
 * View binding that only holds a ConstraintLayout root, a close image and a divider view given to
 * its constructor; getRoot returns that root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleRootBinding implements androidx.viewbinding.ViewBinding {

 public final ConstraintLayout root;
 public final AppCompatImageView closeButton;
 public final View divider;

 public SimpleRootBinding(ConstraintLayout root, AppCompatImageView closeButton, View divider) {
  this.root = root;
  this.closeButton = closeButton;
  this.divider = divider;
 }

 @Override public final View getRoot() {
  return root;
 }
}

/*
 * Data binding for a row with symbol, content and next ids. Four slots are mapped and slot 3 goes
 * to AbstractSymbolTextBinding. The constructor tags the root with this binding and requests a
 * rebind that only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW600;

public final class SymbolTextRowBinding extends AbstractSymbolTextBinding {

 // Binding slot of each view id; slot 0 is the root view.
 public static final SparseIntArray viewIds;
 public long mDirtyFlags;

 static {
  SparseIntArray sparseIntArray = new SparseIntArray();
  viewIds = sparseIntArray;
  sparseIntArray.put(R.id.imgSymbol, 1);
  sparseIntArray.put(R.id.txtContent, 2);
  sparseIntArray.put(R.id.imgNext, 3);
 }

 public SymbolTextRowBinding(View rootView) {
  this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 4, viewIds));
 }

 private SymbolTextRowBinding(View rootView, Object[] bindings) {
  // Slot 3 is R.id.imgNext, so the view with that id must be an SFProW600 or this cast fails.
  super(rootView, (SFProW600) bindings[3]);
  this.mDirtyFlags = -1L;
  ((ConstraintLayout) bindings[0]).setTag(null);
  rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
  synchronized (this) {
   mDirtyFlags = 1L;
  }
  requestRebind();
 }

 @Override
 public final void executeBindings() {
  synchronized (this) {
   mDirtyFlags = 0;
  }
 }

 @Override
 public final boolean hasPendingBindings() {
  synchronized (this) {
   return mDirtyFlags != 0;
  }
 }
}

/*
 * Abstract data binding base holding one SFProW600 text set at construction; SymbolTextRowBinding
 * supplies it from slot 3, mapped to R.id.imgNext.
 */
package app.binding;

import android.view.View;

abstract public class AbstractSymbolTextBinding extends androidx.databinding.ViewDataBinding {
   public static final int NONE;
   public final com.prinoto.syrirel.customview.SFProW600 nextLabel;

   static {
      NONE = 0;
   }

   public AbstractSymbolTextBinding(View root, com.prinoto.syrirel.customview.SFProW600 nextLabel) {
      super(null, root, 0);
      this.nextLabel = nextLabel;
   }
}

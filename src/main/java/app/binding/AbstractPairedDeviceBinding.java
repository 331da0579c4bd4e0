/*
 * Abstract data binding base for a paired-devices screen that keeps the close button and the texts
 * for new and paired devices; PairedDevicesBinding supplies them from slots 6, 5 and 4.
 */
package app.binding;

import android.view.View;

public abstract class AbstractPairedDeviceBinding extends androidx.databinding.ViewDataBinding {
   public static final int NONE;
   public final androidx.appcompat.widget.AppCompatImageView closeButton;
   public final com.prinoto.syrirel.customview.SFProW600 newDevicesText;
   public final com.prinoto.syrirel.customview.SFProW600 pairedDevicesText;

   static {
      NONE = 0;
   }

   /**
    * newDevicesText comes before pairedDevicesText; both share one type, so a swap would compile.
    */
   public AbstractPairedDeviceBinding(View root, androidx.appcompat.widget.AppCompatImageView closeButton, com.prinoto.syrirel.customview.SFProW600 newDevicesText, com.prinoto.syrirel.customview.SFProW600 pairedDevicesText) {
      super(null, root, 0);
      this.closeButton = closeButton;
      this.newDevicesText = newDevicesText;
      this.pairedDevicesText = pairedDevicesText;
   }
}

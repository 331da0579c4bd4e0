/*
 * Abstract data-binding base holding an AppCompatImageView image, an SFProW600 title and an
 * SFProW400 subtitle, all set once by the constructor; defaultFlag is a static constant fixed at
 * 0.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinoto.syrirel.customview.SFProW400;
import com.prinoto.syrirel.customview.SFProW600;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBaseBinding extends ViewDataBinding {
	
	public static final int defaultFlag;
	
	public final AppCompatImageView image;
    public final SFProW600 title;
    public final SFProW400 subtitle;
	
	static {
		defaultFlag = 0;
	}
	
	public ImageTitleBaseBinding(View view, AppCompatImageView image,
			SFProW600 title, SFProW400 subtitle) {
		super(null, view, 0);
		this.image = image;
        this.title = title;
        this.subtitle = subtitle;
	}
}

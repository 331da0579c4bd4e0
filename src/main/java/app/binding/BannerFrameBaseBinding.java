/*
 * Abstract data-binding base holding a LinearLayout banner area and a FrameLayout content frame,
 * both fixed by the constructor from views a subclass passes in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BannerFrameBaseBinding extends ViewDataBinding {
	
	public final LinearLayout bannerLayout;
	public final FrameLayout contentFrame;
	
	public BannerFrameBaseBinding(View view, LinearLayout layout, FrameLayout frame) {
		super(null, view, 0);
		this.bannerLayout = layout;
		this.contentFrame = frame;
	}
}

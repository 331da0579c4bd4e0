/*
 * Abstract data-binding base that holds one FrameLayout content frame, fixed at construction, plus
 * a static defaultFlag that is always 0.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
	
	public static final int defaultFlag;
	
	public final FrameLayout contentFrame;
	
	static {
		defaultFlag = 0;
	}
	
	public FrameBaseBinding(View view, FrameLayout frame) {
		super(null, view, 0);
		this.contentFrame = frame;
	}
}

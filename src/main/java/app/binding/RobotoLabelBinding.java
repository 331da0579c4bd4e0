/*
 * View binding holder for a ConstraintLayout root together with a RobotoW700 label and an
 * AppCompatImageView icon; the constructor only stores the three references passed in, with no
 * lookup or null check, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinoto.syrirel.customview.RobotoW700;

import androidx.viewbinding.ViewBinding;

public final class RobotoLabelBinding implements ViewBinding {
	
	public final ConstraintLayout rootView;
	public final RobotoW700 label;
	public final AppCompatImageView icon;
	
	public RobotoLabelBinding(
	        ConstraintLayout rootView, RobotoW700 label, AppCompatImageView icon) {
        this.rootView = rootView;
	    this.label = label;
	    this.icon = icon;
	}
	
	@Override
    public final View getRoot() {
        return rootView;
    }
}

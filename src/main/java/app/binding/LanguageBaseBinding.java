/*
 * Abstract data-binding base storing two AppCompatImageView fields, icon and radio, and an
 * SFProW500 name label, each fixed by the constructor; defaultFlag is a static 0.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinoto.syrirel.customview.SFProW500;

import androidx.databinding.ViewDataBinding;

public abstract class LanguageBaseBinding extends ViewDataBinding {
	
	public static final int defaultFlag;
	
	public final AppCompatImageView icon;
    public final AppCompatImageView radio;
    public final SFProW500 name;
	
	static {
		defaultFlag = 0;
	}
	
	public LanguageBaseBinding(View view, AppCompatImageView icon,
			AppCompatImageView radio, SFProW500 name) {
		super(null, view, 0);
		this.icon = icon;
        this.radio = radio;
        this.name = name;
	}
}

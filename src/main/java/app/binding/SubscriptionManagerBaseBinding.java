/*
 * Base binding for a subscription management screen. It holds a constraint Group, a back icon, a
 * subscriptions RecyclerView and four text views for the not-subscribed message, cancel, terms and
 * privacy. The constructor stores each one once in a final field, and a subclass maps them from
 * the inflated layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.prinoto.syrirel.customview.SFProW500;

import androidx.databinding.ViewDataBinding;

public abstract class SubscriptionManagerBaseBinding extends ViewDataBinding {
    public final Group subscriptionGroup;
    public final AppCompatImageView backIcon;
    public final RecyclerView subscriptionList;
    public final SFProW500 notSubscribedText;
    public final SFProW500 cancelText;
    public final SFProW500 termsText;
    public final SFProW500 privacyText;

    public SubscriptionManagerBaseBinding(
            View view,
            Group subscriptionGroup,
            AppCompatImageView backIcon,
            RecyclerView subscriptionList,
            SFProW500 notSubscribedText,
            SFProW500 cancelText,
            SFProW500 termsText,
            SFProW500 privacyText) {
        // Registers no binding component and no observable local fields with ViewDataBinding.
        super(null, view, 0);
        this.subscriptionGroup = subscriptionGroup;
        this.backIcon = backIcon;
        this.subscriptionList = subscriptionList;
        this.notSubscribedText = notSubscribedText;
        this.cancelText = cancelText;
        this.termsText = termsText;
        this.privacyText = privacyText;
    }
}

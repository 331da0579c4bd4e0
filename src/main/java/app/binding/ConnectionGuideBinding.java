/*
 * View binding for a guide screen: a ConstraintLayout root holding a bottom card, a Lottie
 * animation, two icons, a guide layout and a RecyclerView. bind resolves the children from the
 * root in a fixed order and then calls the constructor, which only stores them. The root is
 * returned both as the ViewBinding root and as the ViewProvider view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.prinoto.syrirel.R;
import com.google.android.material.card.MaterialCardView;

public final class ConnectionGuideBinding implements androidx.viewbinding.ViewBinding, app.ui.common.ViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView syrirelBottomCard;

  @NonNull
  public final LottieAnimationView premiumAnimation;

  @NonNull
  public final LinearLayout connectionGuide;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatImageView settingIcon;

  @NonNull
  public final AppCompatImageView turningIcon;

  public ConnectionGuideBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialCardView syrirelBottomCard, @NonNull LottieAnimationView premiumAnimation,
      @NonNull AppCompatImageView settingIcon, @NonNull AppCompatImageView turningIcon,
      @NonNull LinearLayout connectionGuide, @NonNull RecyclerView list) {
    this.root = root;
    this.syrirelBottomCard = syrirelBottomCard;
    this.premiumAnimation = premiumAnimation;
    this.settingIcon = settingIcon;
    this.turningIcon = turningIcon;
    this.connectionGuide = connectionGuide;
    this.list = list;
  }

  // Looks up every required child; the id of the first missing one is reported.
  public static ConnectionGuideBinding bind(View view) {
    // id is reassigned before each lookup, so after a failed null check it still holds that view's
    // id for the message built below the chain.
    int id = R.id.imgSyrirelBottom;
    MaterialCardView syrirelBottomCard = (MaterialCardView) w7.a_2.i(view, id);
    if (syrirelBottomCard != null) {
      id = R.id.imgPremium;
      LottieAnimationView premiumAnimation = (LottieAnimationView) w7.a_2.i(view, id);
      if (premiumAnimation != null) {
        id = R.id.imgSetting;
        AppCompatImageView settingIcon = (AppCompatImageView) w7.a_2.i(view, id);
        if (settingIcon != null) {
          id = R.id.imgTurning;
          AppCompatImageView turningIcon = (AppCompatImageView) w7.a_2.i(view, id);
          if (turningIcon != null) {
            id = R.id.linearBanner;
            // The banner layout must be present but is not kept in a field; the header layout
            // further down is checked the same way.
            if ((LinearLayout) w7.a_2.i(view, id) != null) {
              id = R.id.linearConnectionGuide;
              LinearLayout connectionGuide = (LinearLayout) w7.a_2.i(view, id);
              if (connectionGuide != null) {
                id = R.id.list;
                RecyclerView list = (RecyclerView) w7.a_2.i(view, id);
                if (list != null) {
                  id = R.id.rltHeader;
                  if ((RelativeLayout) w7.a_2.i(view, id) != null) {
                    // The cast fails with ClassCastException if bind is given a root that is not a
                    // ConstraintLayout.
                    return new ConnectionGuideBinding((ConstraintLayout) view, syrirelBottomCard,
                        premiumAnimation, settingIcon, turningIcon, connectionGuide, list);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup yields null; for example, with no RecyclerView, id is R.id.list
    // and the message ends with that resource's full name.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /** The root, as the screens' ViewProvider (HomeFragment's getDataSource). */
  @Override
  public final View getView() {
    return root;
  }
}

/*
 * Binds a battery-levels popup layout and checks that every required view is present before any
 * reference is handed out. bind() looks up views in a fixed order. It checks the popup card and
 * four views inside it, then images, a banner, a list and a header under the root, then a
 * no-primary-device card and three views inside that. A null result at any step throws
 * NullPointerException with the resource name of that ID, and no binding is returned. Only six
 * references survive; the other views are checked and then dropped.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW500;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class BatteryLevelsPopupBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot. bind() casts its argument to ConstraintLayout, so a root of any other
   * type fails with ClassCastException at the final step.
   */
  public final ConstraintLayout rootView;

  /**
   * Wraps the popup card. bind() builds it from the view found under the batteryLevelsPopup ID,
   * only after all four checks inside that card have passed.
   */
  public final CardOnlyBinding batteryLevelsCard;

  public final LottieAnimationView imgPremium;

  public final AppCompatImageView imgSetting;

  public final AppCompatImageView imgTurning;

  public final RecyclerView list;

  public BatteryLevelsPopupBinding(ConstraintLayout rootView,
       CardOnlyBinding batteryLevelsCard, LottieAnimationView imgPremium,
       AppCompatImageView imgSetting, AppCompatImageView imgTurning,
       RecyclerView list) {
    this.rootView = rootView;
    this.batteryLevelsCard = batteryLevelsCard;
    this.imgPremium = imgPremium;
    this.imgSetting = imgSetting;
    this.imgTurning = imgTurning;
    this.list = list;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The argument must be the root of the popup layout, and every listed ID must resolve. Because
   * checks run in order, the first missing ID is the one reported: if both active_button and list
   * are absent, the message names active_button, since the card's children are checked before the
   * root's.
   */
  public static BatteryLevelsPopupBinding bind(View rootView) {
    final int batteryLevelsPopup = R.id.batteryLevelsPopup;
    // This result is kept because it is the parent searched by the next four checks, not the root.
    final View batteryLevelsPopupView = w7.a_2.i(rootView, batteryLevelsPopup);
    if (batteryLevelsPopupView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(batteryLevelsPopup)));
    }

    // Views inside the included popup card are reported against the card itself.
    final int activeButton = R.id.active_button;
    if ((MaterialTextView) w7.a_2.i(batteryLevelsPopupView, activeButton) == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(batteryLevelsPopupView.getResources().getResourceName(activeButton)));
    }

    final int batteryLevelsDescription = R.id.battery_levels_description;
    if ((MaterialTextView) w7.a_2.i(batteryLevelsPopupView, batteryLevelsDescription) == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(batteryLevelsPopupView.getResources().getResourceName(batteryLevelsDescription)));
    }

    final int batteryLevelsLabel = R.id.battery_levels_label;
    if ((MaterialTextView) w7.a_2.i(batteryLevelsPopupView, batteryLevelsLabel) == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(batteryLevelsPopupView.getResources().getResourceName(batteryLevelsLabel)));
    }
    // The popup view must be a MaterialCardView. Otherwise the cast throws ClassCastException
    // here, after the label check and before the container check.
    final MaterialCardView batteryLevelsCardView = (MaterialCardView) batteryLevelsPopupView;

    final int container = R.id.container;
    if ((ConstraintLayout) w7.a_2.i(batteryLevelsPopupView, container) == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(batteryLevelsPopupView.getResources().getResourceName(container)));
    }
    // The card binding is created only once every inner check has passed, so CardOnlyBinding
    // receives a card that has already been checked for its required children.
    final CardOnlyBinding batteryLevelsCard = new CardOnlyBinding(batteryLevelsCardView);

    final int imgPremium = R.id.imgPremium;
    final LottieAnimationView lottieView = (LottieAnimationView) w7.a_2.i(rootView, imgPremium);
    if (lottieView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(imgPremium)));
    }

    final int imgSetting = R.id.imgSetting;
    final AppCompatImageView imgSettingView = (AppCompatImageView) w7.a_2.i(rootView, imgSetting);
    if (imgSettingView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(imgSetting)));
    }

    final int imgTurning = R.id.imgTurning;
    final AppCompatImageView imgTurningView = (AppCompatImageView) w7.a_2.i(rootView, imgTurning);
    if (imgTurningView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(imgTurning)));
    }

    // The banner here, and the header below, are required but not stored. If either is missing,
    // bind() still fails.
    final int linearBanner = R.id.linearBanner;
    if ((LinearLayout) w7.a_2.i(rootView, linearBanner) == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(linearBanner)));
    }

    final int list = R.id.list;
    final RecyclerView recyclerView = (RecyclerView) w7.a_2.i(rootView, list);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(list)));
    }

    final int rltHeader = R.id.rltHeader;
    if ((RelativeLayout) w7.a_2.i(rootView, rltHeader) == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(rltHeader)));
    }

    final int viewNoPrimaryDevice = R.id.viewNoPrimaryDevice;
    // Kept in a local because the button, description and title checks search inside this view.
    // Their error messages are built from this view's resources.
    final View noPrimaryDeviceView = w7.a_2.i(rootView, viewNoPrimaryDevice);
    if (noPrimaryDeviceView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewNoPrimaryDevice)));
    }

    final int btnConnect = R.id.btnConnect;
    if ((Button) w7.a_2.i(noPrimaryDeviceView, btnConnect) == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(noPrimaryDeviceView.getResources().getResourceName(btnConnect)));
    }

    final int tvDescription = R.id.tvDescription;
    if ((TextView) w7.a_2.i(noPrimaryDeviceView, tvDescription) == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(noPrimaryDeviceView.getResources().getResourceName(tvDescription)));
    }

    final int tvTitle = R.id.tvTitle;
    if ((SFProW500) w7.a_2.i(noPrimaryDeviceView, tvTitle) == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(noPrimaryDeviceView.getResources().getResourceName(tvTitle)));
    }
    // The cast throws ClassCastException if the no-primary-device view is not a MaterialCardView,
    // even though that card is not passed to the constructor.
    final MaterialCardView noPrimaryDeviceCard = (MaterialCardView) noPrimaryDeviceView;

    // Only the root, the card binding, the Lottie view, two image views and the list are stored;
    // the order matches the constructor's parameters.
    return new BatteryLevelsPopupBinding((ConstraintLayout) rootView, batteryLevelsCard,
      lottieView, imgSettingView, imgTurningView, recyclerView);
  }
}

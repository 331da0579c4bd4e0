package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.BatteryLevelsPopupBinding;
import app.ui.common.ViewProvider;

/**
 * The home tab's binding (fragment_home_tab) under the names HomeTabFragment uses. The layout's
 * views are looked up by BatteryLevelsPopupBinding (the same layout): primaryAction is imgTurning
 * (refresh), secondaryAction imgSetting (settings), tertiaryAction the crown imgPremium (store),
 * batteryLevelsPopup the included battery-levels promo card.
 */
public final class FragmentHomeTabBinding implements ViewBinding, ViewProvider {
    public final ConstraintLayout rootView;
    public final RecyclerView list;
    public final View primaryAction;
    public final View secondaryAction;
    public final View tertiaryAction;
    public final LottieAnimationView imgPremium;
    public final Popup batteryLevelsPopup;

    /** The included promo card; root is the card itself. */
    public static final class Popup {
        public final View root;

        public Popup(View root) {
            this.root = root;
        }
    }

    public FragmentHomeTabBinding(BatteryLevelsPopupBinding views) {
        this.rootView = views.rootView;
        this.list = views.list;
        this.primaryAction = views.imgTurning;
        this.secondaryAction = views.imgSetting;
        this.tertiaryAction = views.imgPremium;
        this.imgPremium = views.imgPremium;
        this.batteryLevelsPopup = new Popup(views.batteryLevelsCard.getRoot());
    }

    public static FragmentHomeTabBinding bind(View view) {
        return new FragmentHomeTabBinding(BatteryLevelsPopupBinding.bind(view));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @Override
    public View getView() {
        return rootView;
    }
}

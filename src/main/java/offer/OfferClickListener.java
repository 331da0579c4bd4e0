package offer;

import android.view.View;

import com.prinoto.syrirel.zennoto.ZennoToOfferActivity;

/**
 * The offer screen's two buttons, chosen by action: 0 closes the screen as back does (so a store
 * opened at launch reports RESULT_OK), any other value buys the offer.
 */
public final class OfferClickListener implements View.OnClickListener {
    public final int action;
    public final ZennoToOfferActivity activity;

    public OfferClickListener(ZennoToOfferActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                activity.purchaseOffer();
                return;
        }
    }
}

/*
 * Rebuilds the activity's item rows from each emitted list of ProductPurchase. For every id in
 * productIds, in order, it takes the first purchase whose product details carry that id. From that
 * purchase it may add a subscription row, built from an offer in the details' offer list, and a
 * one-time row, built from the one-time offer. Titles, promotion flags and one-time descriptions
 * come from the ZennoToConfigValue with the same id, falling back to the product name. Once all
 * ids are done, emit hands ZennoToSepInitCoroutine to a suspending call and waits on it.
 */
package app.zennoto.coroutine;

import android.view.View;

import com.android.billingclient.api.OneTimePurchaseOfferDetails;
import com.android.billingclient.api.PricingPhase;
import com.android.billingclient.api.PricingPhases;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SubscriptionOfferDetails;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.zennoto.sep.ZennoToSepActivity;
import com.prinoto.library.ZennoToConfigValue;
import com.prinoto.library.ZennoToItem;
import com.prinoto.library.ZennoToProductID;
import com.google.android.gms.internal.measurement.h3_2;

import app.ads2.ProductPurchase;

import app.binding.AbstractZennoToBinding;

import pc.BaseObject;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pc.d0_2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import util.StringUtils;

import vb.n_2;

/**
 * Turns each emitted purchase list into ZennoToItem rows for the activity, in productIds
 * order. It then sets the trial banner and refreshes the list.
 */
public final class ZennoToItemsCollector implements FlowCollector {
    /**
     * Every emit writes to this activity: it clears and refills its items list and sets text and
     * visibility on its binding.
     */
    public final ZennoToSepActivity activity;
    /**
     * Defines row order; rows follow this list, not the order of the emitted purchases, and an id
     * with no matching purchase produces no row.
     */
    public final List productIds;
    /**
     * Searched by product id for title, promotion and description; a product without an entry
     * falls back to its own data.
     */
    public final List configValues;

    public ZennoToItemsCollector(ZennoToSepActivity zennoToSepActivity, List productIds, List configValues) {
        this.activity = zennoToSepActivity;
        this.productIds = productIds;
        this.configValues = configValues;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Iterable purchases = (List) obj;
        ZennoToSepActivity zennoToSepActivity = this.activity;
        // Cleared first so each emission replaces the rows instead of appending; an empty purchase
        // list leaves no rows and hides the trial banner.
        zennoToSepActivity.items.clear();
        Iterator it = this.productIds.iterator();
        // Stays empty unless a subscription has a free phase. If several do, the last one in
        // productIds order wins, because each one overwrites this value.
        String trialDescription = "";
        while (it.hasNext()) {
            ZennoToProductID zennoToProductID = (ZennoToProductID) it.next();
            Iterator it2 = purchases.iterator();
            Object next;
            ProductPurchase productPurchase;
            // Linear search that stops at the first purchase whose productDetails.c equals the id;
            // later duplicates are ignored. The cost is productIds times purchases.
            do {
                if (!it2.hasNext()) {
                    next = null;
                    break;
                }
                next = it2.next();
                productPurchase = (ProductPurchase) next;
            } while (!fc.i_2.e(zennoToProductID.getId(), productPurchase.productDetails.c));
            ProductPurchase matchedPurchase = (ProductPurchase) next;
            com.android.billingclient.api.p_2 productDetails;
            if (matchedPurchase != null) {
                productDetails = matchedPurchase.productDetails;
            } else {
                productDetails = null;
            }
            // A product with both offer kinds adds two rows, the subscription row first; a product
            // with neither adds nothing.
            if (productDetails != null) {
                OneTimePurchaseOfferDetails oneTimeOffer = productDetails.getOneTimePurchaseOfferDetails();
                ArrayList offerList = productDetails.i;
                SubscriptionOfferDetails offerDetails;
                // A null offer list means this product gets no subscription row.
                if (offerList != null) {
                    offerDetails = (SubscriptionOfferDetails) n_2.M(offerList);
                } else {
                    offerDetails = null;
                }
                ArrayList items = zennoToSepActivity.items;
                Iterable configs = this.configValues;
                String name = productDetails.f;
                String productId = productDetails.c;
                if (offerDetails != null) {
                    PricingPhases pricingPhases = offerDetails.c;
                    AbstractCollection pricingPhaseList = pricingPhases.a;
                    fc.i_2.v("offerDetails.pricingPhases.pricingPhaseList", pricingPhaseList);
                    PricingPhase firstPhase = (PricingPhase) n_2.N(0, (List) pricingPhaseList);
                    // Starting price text for the row; when no phase is picked, the argument is
                    // null and goes to StringUtils.orEmpty.
                    String price = StringUtils.orEmpty(firstPhase != null ? firstPhase.a : null);
                    Iterable phases = pricingPhases.a;
                    fc.i_2.v("offerDetails.pricingPhases.pricingPhaseList", phases);
                    Iterator it3 = configs.iterator();
                    Object next2;
                    // Same first-match search as for purchases, over configValues; no entry yields
                    // null.
                    do {
                        if (!it3.hasNext()) {
                            next2 = null;
                            break;
                        }
                        next2 = it3.next();
                    } while (!fc.i_2.e(productId, ((ZennoToConfigValue) next2).getId()));
                    ZennoToConfigValue configValue = (ZennoToConfigValue) next2;
                    // A zero-priced phase marks a free trial
                    Iterator it4 = phases.iterator();
                    Object next3;
                    do {
                        if (!it4.hasNext()) {
                            next3 = null;
                            break;
                        }
                        next3 = it4.next();
                    } while (((PricingPhase) next3).b != 0L);
                    PricingPhase freePhase = (PricingPhase) next3;
                    if (freePhase != null) {
                        Iterator it5 = phases.iterator();
                        Object next4;
                        do {
                            if (!it5.hasNext()) {
                                next4 = null;
                                break;
                            }
                            next4 = it5.next();
                        } while (((PricingPhase) next4).b <= 0L);
                        PricingPhase paidPhase = (PricingPhase) next4;
                        if (paidPhase != null) {
                            price = paidPhase.a;
                        } else {
                            price = null;
                        }
                        if (price == null) {
                            price = "";
                        }
                        // The chosen price is the format argument of msg_trial_pro_free.
                        trialDescription = zennoToSepActivity.getResources().getString(R.string.msg_trial_pro_free, price);
                        fc.i_2.v("resources.getString(R.st\u2026sg_trial_pro_free, price)", trialDescription);
                    }
                    String title;
                    // Falls back to the product name when there is no config entry or its title is
                    // null.
                    if (configValue == null || (title = configValue.getTitle()) == null) {
                        fc.i_2.v("product.name", name);
                        title = name;
                    }
                    boolean promoted = configValue != null ? configValue.isPromoted() : false;
                    boolean highlighted = configValue != null ? configValue.isPromoted() : false;
                    boolean hasTrial = freePhase != null;
                    // Subscription rows take the auto-renewal string as their description; the
                    // config description is used only for one-time rows.
                    String autoRenewal = zennoToSepActivity.getString(R.string.msg_auto_renewal);
                    double priceAmount = BaseObject.priceAmount(productDetails);
                    fc.i_2.v("productId", productId);
                    fc.i_2.v("getString(R.string.msg_auto_renewal)", autoRenewal);
                    // Argument six is false here and true for one-time rows; argument eight
                    // carries hasTrial here and isFree there.
                    items.add(new ZennoToItem(productId, title, autoRenewal, price, priceAmount, false, promoted, hasTrial, highlighted, productDetails));
                }
                if (oneTimeOffer != null) {
                    Iterator it6 = configs.iterator();
                    Object next5;
                    do {
                        if (!it6.hasNext()) {
                            next5 = null;
                            break;
                        }
                        next5 = it6.next();
                    } while (!fc.i_2.e(productId, ((ZennoToConfigValue) next5).getId()));
                    ZennoToConfigValue configValue = (ZennoToConfigValue) next5;
                    String title;
                    if (configValue == null || (title = configValue.getTitle()) == null) {
                        fc.i_2.v("product.name", name);
                        title = name;
                    }
                    boolean promoted = configValue != null ? configValue.isPromoted() : false;
                    boolean highlighted = configValue != null ? configValue.isPromoted() : false;
                    // Marks the one-time row when the offer's b value is 0.
                    boolean isFree = oneTimeOffer.b == 0L;
                    // Without a config entry or description, the row's description is "".
                    String description = StringUtils.orEmpty(configValue != null ? configValue.getDescription() : null);
                    double priceAmount = BaseObject.priceAmount(productDetails);
                    fc.i_2.v("productId", productId);
                    String formattedPrice = oneTimeOffer.a;
                    fc.i_2.v("formattedPrice", formattedPrice);
                    items.add(new ZennoToItem(productId, title, description, formattedPrice, priceAmount, true, promoted, isFree, highlighted, productDetails));
                }
            }
        }
        // The banner is set once, after every product, so it reflects the final trialDescription.
        AbstractZennoToBinding binding = zennoToSepActivity.getBinding();
        binding.trialText.setText(trialDescription);
        View trialContainer = binding.trialContainer;
        fc.i_2.v("linearTrialDescription", trialContainer);
        // 0 and 8 are View.VISIBLE and View.GONE, so the container shows only when the text is
        // non-empty.
        trialContainer.setVisibility(trialDescription.length() > 0 ? 0 : 8);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = d0_2.a;
        // Passes the activity to a new ZennoToSepInitCoroutine and hands this emit's continuation
        // along.
        Object result = h3_2.J(uc.n_2.a, new ZennoToSepInitCoroutine(zennoToSepActivity, null), continuation);
        // If the call suspends, its marker is returned so the flow waits for resumption; otherwise
        // emit completes with Unit.
        return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}

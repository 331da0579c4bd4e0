/*
 * Collects lists of ProductPurchase and rebuilds the activity's shared items list from them. For
 * each configured product id in order, it finds the matching purchase's details and adds one entry
 * for offerDetails and one for oneTimeOffer when each is present. Titles, descriptions and
 * promoted flags come from the matching ZennoToConfigValue when there is one. It then shows or
 * hides the trial banner and hands a StoreInitCoroutine to h3_2.J, passing on the suspended marker
 * when that call suspends.
 */
package app.zennoto;

import android.view.View;

import app.ads2.ProductPurchase;

import app.binding.AbstractPagedZennoToBinding;

import com.android.billingclient.api.m_2;
import com.android.billingclient.api.o_2;
import com.android.billingclient.api.p_2;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.zennoto.two.ZennoToTwoActivity;
import com.prinoto.library.ZennoToConfigValue;
import com.prinoto.library.ZennoToItem;
import com.prinoto.library.ZennoToProductID;
import com.google.android.gms.internal.measurement.h3_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pc.d0_2;
import pc.v_2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import vb.n_2;

public final class ProductItemsLoader implements FlowCollector {

    /**
     * Owner of the items list and the trial views that emit writes into.
     */
    public final ZennoToTwoActivity activity;
    /**
     * Searched by product id for title, description and promoted flag; a product with no entry
     * falls back to its own name and false flags.
     */
    public final List configValues;
    /**
     * Sets the order of built entries; ids with no matching purchase add nothing.
     */
    public final List productIds;

    public ProductItemsLoader(ZennoToTwoActivity zennoToTwoActivity, List list, List list2) {
        this.activity = zennoToTwoActivity;
        this.productIds = list;
        this.configValues = list2;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        ProductPurchase productPurchase;
        List list = (List) obj;
        // One banner text for the whole list: each product with a free phase overwrites it, so the
        // last such product in productIds wins, and it stays empty when none has one.
        String trialMessage = "";
        ZennoToTwoActivity zennoToTwoActivity = this.activity;
        // Emptied and rebuilt in place on every emission, so entries from an earlier list never
        // linger.
        zennoToTwoActivity.items.clear();
        Iterator it = this.productIds.iterator();
        while (it.hasNext()) {
            ZennoToProductID zennoToProductID = (ZennoToProductID) it.next();
            Iterator it2 = list.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    productPurchase = null;
                    break;
                }
                Object next = it2.next();
                productPurchase = (ProductPurchase) next;
                // The first purchase whose productDetails.c equals the id is used; later
                // duplicates are ignored.
                if (fc.i_2.e(zennoToProductID.getId(), productPurchase.productDetails.c)) {
                    break;
                }
            }
            ProductPurchase productPurchase2 = productPurchase;
            p_2 details = productPurchase2 != null ? productPurchase2.productDetails : null;
            // One product can add two entries, the offer entry first, when both offer kinds exist.
            if (details != null) {
                com.android.billingclient.api.l_2 oneTimeOffer = details.a();
                ArrayList arrayList = details.i;
                o_2 offerDetails = arrayList != null ? (o_2) n_2.M(arrayList) : null;
                ArrayList arrayList2 = zennoToTwoActivity.items;
                Iterable iterable = this.configValues;
                String name = details.f;
                String productId = details.c;
                if (offerDetails != null) {
                    com.android.billingclient.api.n_2 pricingPhases = offerDetails.c;
                    fc.i_2.v("offerDetails.pricingPhases.pricingPhaseList", pricingPhases.a);
                    m_2 firstPhase = (m_2) n_2.N(0, (List) pricingPhases.a);
                    // Starting price comes from the first pricing phase; it is replaced below when
                    // a free phase exists.
                    String price = ed.b_2.j(firstPhase != null ? firstPhase.a : null);
                    fc.i_2.v("offerDetails.pricingPhases.pricingPhaseList", pricingPhases.a);
                    Iterator it3 = iterable.iterator();
                    Object next2;
                    while (true) {
                        if (!it3.hasNext()) {
                            next2 = null;
                            break;
                        }
                        next2 = it3.next();
                        if (fc.i_2.e(productId, ((ZennoToConfigValue) next2).getId())) {
                            break;
                        }
                    }
                    ZennoToConfigValue zennoToConfigValue = (ZennoToConfigValue) next2;
                    // A zero-priced phase marks a free trial
                    Iterator it4 = pricingPhases.a.iterator();
                    Object next3;
                    while (true) {
                        if (!it4.hasNext()) {
                            next3 = null;
                            break;
                        }
                        next3 = it4.next();
                        if (((m_2) next3).b == 0) {
                            break;
                        }
                    }
                    m_2 freePhase = (m_2) next3;
                    // Example: phases with b of 0 then a positive value give the second phase's a
                    // as price and a trial message built from it; with no positive phase the price
                    // and the message argument become empty strings.
                    if (freePhase != null) {
                        Iterator it5 = pricingPhases.a.iterator();
                        Object next4;
                        while (true) {
                            if (!it5.hasNext()) {
                                next4 = null;
                                break;
                            }
                            next4 = it5.next();
                            if (((m_2) next4).b > 0) {
                                break;
                            }
                        }
                        m_2 paidPhase = (m_2) next4;
                        price = paidPhase != null ? paidPhase.a : null;
                        if (price == null) {
                            price = "";
                        }
                        trialMessage = zennoToTwoActivity.getResources().getString(R.string.msg_trial_pro_free, price);
                        fc.i_2.v("resources.getString(R.st\u2026sg_trial_pro_free, price)", trialMessage);
                    }
                    ZennoToTwoActivity zennoToTwoActivity2 = zennoToTwoActivity;
                    String title = zennoToConfigValue != null ? zennoToConfigValue.getTitle() : null;
                    if (title == null) {
                        fc.i_2.v("product.name", name);
                        title = name;
                    }
                    // The same promoted flag fills both the seventh and ninth ZennoToItem
                    // arguments.
                    boolean isPromoted = zennoToConfigValue != null ? zennoToConfigValue.isPromoted() : false;
                    boolean isPromoted2 = zennoToConfigValue != null ? zennoToConfigValue.isPromoted() : false;
                    boolean hasTrial = freePhase != null;
                    // Offer entries use the auto-renewal string as description, not the config
                    // description.
                    String string = zennoToTwoActivity2.getString(R.string.msg_auto_renewal);
                    double priceAmount = v_2.J(details);
                    fc.i_2.v("productId", productId);
                    fc.i_2.v("getString(R.string.msg_auto_renewal)", string);
                    // The sixth argument is false here and true for one-time entries, the one
                    // fixed flag that tells the two kinds apart.
                    arrayList2.add(new ZennoToItem(productId, title, string, price, priceAmount, false, isPromoted, hasTrial, isPromoted2, details));
                }
                if (oneTimeOffer != null) {
                    Iterator it6 = iterable.iterator();
                    Object next5;
                    while (true) {
                        if (!it6.hasNext()) {
                            next5 = null;
                            break;
                        }
                        next5 = it6.next();
                        if (fc.i_2.e(productId, ((ZennoToConfigValue) next5).getId())) {
                            break;
                        }
                    }
                    ZennoToConfigValue zennoToConfigValue2 = (ZennoToConfigValue) next5;
                    String title2 = zennoToConfigValue2 != null ? zennoToConfigValue2.getTitle() : null;
                    if (title2 == null) {
                        fc.i_2.v("product.name", name);
                        title2 = name;
                    }
                    boolean isPromoted3 = zennoToConfigValue2 != null ? zennoToConfigValue2.isPromoted() : false;
                    boolean isPromoted4 = zennoToConfigValue2 != null ? zennoToConfigValue2.isPromoted() : false;
                    // For one-time entries the eighth argument tests whether the offer's b is 0,
                    // where offer entries pass the free-phase result.
                    boolean isFree = oneTimeOffer.b == 0;
                    // A missing config or description reaches ed.b_2.j as null.
                    String description = ed.b_2.j(zennoToConfigValue2 != null ? zennoToConfigValue2.getDescription() : null);
                    double priceAmount2 = v_2.J(details);
                    fc.i_2.v("productId", productId);
                    String formattedPrice = oneTimeOffer.a;
                    fc.i_2.v("formattedPrice", formattedPrice);
                    arrayList2.add(new ZennoToItem(productId, title2, description, formattedPrice, priceAmount2, true, isPromoted3, isFree, isPromoted4, details));
                }
            }
        }
        AbstractPagedZennoToBinding binding = zennoToTwoActivity.getBinding();
        binding.trialText.setText(trialMessage);
        View trialContainer = binding.trialContainer;
        fc.i_2.v("linearTrialDescription", trialContainer);
        // 0 is View.VISIBLE and 8 is View.GONE, so the banner takes no space when no trial text
        // was built.
        trialContainer.setVisibility(trialMessage.length() > 0 ? 0 : 8);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = d0_2.a;
        // Built only after the items list and banner are updated.
        Object result = h3_2.J(uc.n_2.a, new StoreInitCoroutine(zennoToTwoActivity, null), continuation);
        // Per the coroutine convention, COROUTINE_SUSPENDED is returned so the caller suspends;
        // any other result collapses to Unit.
        if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

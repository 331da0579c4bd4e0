/*
 * Rebuilds the store items of ZennoToTwoOnboardActivity each time a list of ProductPurchase
 * objects is emitted. It walks productIds in order and pairs each id with a purchase. For each
 * pair it adds to activity.items one ZennoToItem for the first subscription offer and one for the
 * one-time offer, whichever exist, taking the title and promotion flags from the matching
 * ZennoToConfigValue. While scanning subscription pricing phases it records a trial description in
 * an ObjectRef. A TwoOnboardDescriptionUpdater then applies that description to the screen and
 * refreshes the adapter.
 */
package app.zennoto.onboard;

import app.ads2.ProductPurchase;
import kotlin.collections.CollectionsKt;
import pc.BaseObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import util.StringUtils;

import com.android.billingclient.api.ProductDetails;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.zennoto.onboard.ZennoToTwoOnboardActivity;
import com.prinoto.library.ZennoToConfigValue;
import com.prinoto.library.ZennoToItem;
import com.prinoto.library.ZennoToProductID;

import com.google.android.gms.internal.measurement.h3_2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TwoOnboardProductCollector implements FlowCollector {
    public final ZennoToTwoOnboardActivity activity;
    public final List configValues;
    public final List productIds;

    /**
     * The second argument is stored as productIds and the third as configValues, the reverse of
     * the field declaration order, so callers must pass the ids before the config values.
     */
    public TwoOnboardProductCollector(ZennoToTwoOnboardActivity zennoToTwoOnboardActivity, List list, List list2) {
        this.activity = zennoToTwoOnboardActivity;
        this.productIds = list;
        this.configValues = list2;
    }

    @Override // app.coroutine.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Iterable purchases = (List) obj;
        ZennoToTwoOnboardActivity activity = this.activity;
        // Clearing items first makes each emission rebuild the list from scratch instead of
        // appending to the previous one.
        activity.items.clear();
        // Seeded with an empty string so that the updater hides the trial container when no
        // subscription has a zero-priced phase.
        ObjectRef description = new ObjectRef();
        description.element = "";
        // Items are added in productIds order, not in purchase order.
        for (ZennoToProductID id : (List<ZennoToProductID>) this.productIds) {
            Iterator purchaseIterator = purchases.iterator();
            Object next;
            ProductPurchase candidate;
            // Linear search in purchase order. The loop stops at the first purchase whose
            // productDetails field c equals id.getId(). When the iterator runs out, next is null,
            // so an id with no matching purchase adds nothing.
            do {
                if (!purchaseIterator.hasNext()) {
                    next = null;
                    break;
                }
                next = purchaseIterator.next();
                candidate = (ProductPurchase) next;
            } while (!Intrinsics.areEqual(id.getId(), candidate.productDetails.c));
            ProductPurchase purchase = (ProductPurchase) next;
            com.android.billingclient.api.p_2 productDetails;
            if (purchase != null) {
                productDetails = purchase.productDetails;
            } else {
                productDetails = null;
            }
            if (productDetails != null) {
                ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = productDetails.getOneTimePurchaseOfferDetails();
                ArrayList subscriptionOffers = productDetails.i;
                ProductDetails.SubscriptionOfferDetails offerDetails;
                // Only the first subscription offer is read. A null list and an empty list both
                // leave offerDetails null, which skips the subscription item.
                if (subscriptionOffers != null) {
                    offerDetails = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(subscriptionOffers);
                } else {
                    offerDetails = null;
                }
                ArrayList storeItems = activity.items;
                Iterable configValues = this.configValues;
                String name = productDetails.f;
                String productId = productDetails.c;
                if (offerDetails != null) {
                    ProductDetails.PricingPhases pricingPhases = offerDetails.c;
                    AbstractCollection phaseList = pricingPhases.a;
                    // The price starts as field a of the first pricing phase, or an empty string
                    // when there are no phases; it is replaced below only if a zero-priced phase
                    // exists.
                    ProductDetails.PricingPhase firstPhase = (ProductDetails.PricingPhase) CollectionsKt.getOrNull((List) phaseList, 0);
                    String price = StringUtils.orEmpty(firstPhase != null ? firstPhase.a : null);
                    Iterable phases = pricingPhases.a;
                    Iterator configIterator = configValues.iterator();
                    Object config;
                    // Finds the first config value whose id equals productId. With no match,
                    // config ends null, the title falls back to the details' field f, and both
                    // flags are false.
                    do {
                        if (!configIterator.hasNext()) {
                            config = null;
                            break;
                        }
                        config = configIterator.next();
                    } while (!Intrinsics.areEqual(productId, ((ZennoToConfigValue) config).getId()));
                    ZennoToConfigValue value = (ZennoToConfigValue) config;
                    // A phase priced at zero is the free trial
                    Iterator freeIterator = phases.iterator();
                    Object phase;
                    do {
                        if (!freeIterator.hasNext()) {
                            phase = null;
                            break;
                        }
                        phase = freeIterator.next();
                    } while (((ProductDetails.PricingPhase) phase).b != 0L);
                    ProductDetails.PricingPhase freePhase = (ProductDetails.PricingPhase) phase;
                    // With a trial, the shown price becomes field a of the first phase whose b is
                    // above zero, or an empty string if there is none. Example: phases with b of 0
                    // then 5 give the second phase's a both as the price and as the argument of
                    // msg_trial_pro_free.
                    if (freePhase != null) {
                        Iterator paidIterator = phases.iterator();
                        Object paid;
                        do {
                            if (!paidIterator.hasNext()) {
                                paid = null;
                                break;
                            }
                            paid = paidIterator.next();
                        } while (((ProductDetails.PricingPhase) paid).b <= 0L);
                        ProductDetails.PricingPhase paidPhase = (ProductDetails.PricingPhase) paid;
                        if (paidPhase != null) {
                            price = paidPhase.a;
                        } else {
                            price = null;
                        }
                        if (price == null) {
                            price = "";
                        }
                        String trialText = activity.getResources().getString(R.string.msg_trial_pro_free, price);
                        // description is overwritten for each product that has a trial, so the
                        // last such product in productIds order supplies the text.
                        description.element = trialText;
                    }
                    String title;
                    if (value == null || (title = value.getTitle()) == null) {
                        title = name;
                    }
                    boolean promoted = value != null ? value.isPromoted() : false;
                    // highlighted is read from isPromoted just as promoted is, so the two flags
                    // always hold the same value.
                    boolean highlighted = value != null ? value.isPromoted() : false;
                    boolean hasTrial = freePhase != null;
                    String autoRenewal = activity.getString(R.string.msg_auto_renewal);
                    double priceAmount = BaseObject.getPriceAmount(productDetails);
                    // Subscription entry: the third argument is the auto-renewal string, the sixth
                    // is false, and the eighth tells whether a zero-priced phase was found.
                    storeItems.add(new ZennoToItem(productId, title, autoRenewal, price, priceAmount, false, promoted, hasTrial, highlighted, productDetails));
                }
                // This check runs independently of the subscription branch, so a product with both
                // kinds of offer adds two items under the same productId.
                if (oneTimeOffer != null) {
                    Iterator configIterator = configValues.iterator();
                    Object config;
                    do {
                        if (!configIterator.hasNext()) {
                            config = null;
                            break;
                        }
                        config = configIterator.next();
                    } while (!Intrinsics.areEqual(productId, ((ZennoToConfigValue) config).getId()));
                    ZennoToConfigValue value = (ZennoToConfigValue) config;
                    String title;
                    if (value == null || (title = value.getTitle()) == null) {
                        title = name;
                    }
                    boolean promoted = value != null ? value.isPromoted() : false;
                    boolean highlighted = value != null ? value.isPromoted() : false;
                    // Here the eighth argument is whether the one-time offer's field b equals
                    // zero, and the third is the config description or an empty string.
                    boolean isFree = oneTimeOffer.b == 0L;
                    String itemDescription = StringUtils.orEmpty(value != null ? value.getDescription() : null);
                    double priceAmount = BaseObject.getPriceAmount(productDetails);
                    String formattedPrice = oneTimeOffer.a;
                    // The sixth argument is true for one-time entries, against false for
                    // subscription entries.
                    storeItems.add(new ZennoToItem(productId, title, itemDescription, formattedPrice, priceAmount, true, promoted, isFree, highlighted, productDetails));
                }
            }
        }
        // The updater gets the same ObjectRef after all products are processed, so it shows the
        // final description. h3_2.J receives the updater together with
        // MainDispatcherLoader.dispatcher and this call's continuation.
        Object result = h3_2.J(MainDispatcherLoader.dispatcher, new TwoOnboardDescriptionUpdater(activity, description, null), continuation);
        // A COROUTINE_SUSPENDED result is passed up so that the caller suspends; any other result
        // is reported as Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}

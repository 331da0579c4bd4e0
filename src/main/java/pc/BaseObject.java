package pc;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import com.android.billingclient.api.ProductDetails;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.List;
import java.util.Locale;
import kotlin.ExceptionsKt;

/**
 * The app's shared base and helper holder under the name the code uses: the base of the product
 * status objects (ProductPurchased, InstanceHolder), and reportException, which records a
 * non-fatal exception (Crashlytics).
 */
public abstract class BaseObject {
    protected BaseObject() {
    }

    public static void reportException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /** Same as reportException: records a non-fatal error. */
    public static void reportError(Throwable throwable) {
        reportException(throwable);
    }

    // Added by helper "kotlin": the app's extension functions that R8 merged here (pc.v_2 hands its
    // app members on to these).

    /** Records a non-fatal error (Crashlytics), as reportException. */
    public static void logError(Throwable throwable) {
        reportException(throwable);
    }

    /** Records a non-fatal error (Crashlytics), as reportException. */
    public static void logException(Throwable throwable) {
        reportException(throwable);
    }

    /** Records a non-fatal error (Crashlytics), as reportException. */
    public static void handleFailure(Throwable throwable) {
        reportException(throwable);
    }

    /** The throwable's stack trace as text (kotlin's stackTraceToString). */
    public static String describe(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }

    /** A log tag for an object: its class's simple name and identity hash, as Activity2 builds one. */
    public static String tagOf(Object owner) {
        return owner.getClass().getSimpleName() + "(" + Integer.toHexString(owner.hashCode()) + ")";
    }

    /** Opens a link in the browser (ACTION_VIEW). */
    public static void openLink(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Opens a link in the browser (ACTION_VIEW), as openLink. */
    public static void openUrl(Context context, String url) {
        openLink(context, url);
    }

    /**
     * The context in the language the user chose (ChooseLanguageActivity stores its code with
     * AppPreferences: the package-named preferences file, key SELECTED_LANGUAGE_CODE, "en" when unset).
     */
    public static Context wrapContext(Context context) {
        String code = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getString("SELECTED_LANGUAGE_CODE", "en");
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * A product's price in currency units, the one the store screens show: for a subscription the
     * first paid pricing phase of its first offer (a free trial phase is skipped), else the one-time
     * offer's price; 0 when there is neither.
     */
    public static double getPriceAmount(ProductDetails details) {
        List<? extends ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) {
            for (ProductDetails.PricingPhase phase : offers.get(0).getPricingPhases().getPricingPhaseList()) {
                if (phase.getPriceAmountMicros() > 0L) {
                    return phase.getPriceAmountMicros() / 1_000_000.0;
                }
            }
            return 0.0;
        }
        ProductDetails.OneTimePurchaseOfferDetails oneTime = details.getOneTimePurchaseOfferDetails();
        return oneTime != null ? oneTime.getPriceAmountMicros() / 1_000_000.0 : 0.0;
    }

    /** As getPriceAmount. */
    public static double priceAmount(ProductDetails details) {
        return getPriceAmount(details);
    }

    /**
     * Sets the font to the first occurrence of text in the builder (nothing when it is absent).
     */
    public static void applyFontSpan(android.text.SpannableStringBuilder builder, Context context, int fontRes, String text) {
        int start = builder.toString().indexOf(text);
        if (start >= 0) {
            android.graphics.Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(context, fontRes);
            builder.setSpan(new android.text.style.TypefaceSpan(typeface), start, start + text.length(),
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** The NavController of the NavHostFragment in the given container, or null when there is none. */
    public static androidx.navigation.NavController findNavController(androidx.fragment.app.FragmentActivity activity, int containerId) {
        androidx.fragment.app.Fragment fragment = activity.getSupportFragmentManager().findFragmentById(containerId);
        return fragment instanceof androidx.navigation.fragment.NavHostFragment
                ? ((androidx.navigation.fragment.NavHostFragment) fragment).getNavController() : null;
    }

    /** Navigates along the given action. */
    public static void navigate(androidx.navigation.NavController controller, androidx.navigation.NavDirections directions) {
        controller.navigate(directions);
    }

    /**
     * Opens the mail app to write to the developer, with the app's name as subject. Neither the code
     * nor its resources keep a recipient address, so none is filled in.
     */
    public static void sendEmail(android.app.Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(com.prinoto.syrirel.R.string.msg_app_name));
        activity.startActivity(intent);
    }

    /** Gives the list a linear layout (horizontal when asked) and the adapter. */
    public static void setupRecycler(androidx.recyclerview.widget.RecyclerView recyclerView,
                                     androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter, boolean horizontal) {
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView.getContext(),
                horizontal ? androidx.recyclerview.widget.RecyclerView.HORIZONTAL : androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /** A JSON object as a map from its keys to their elements, in order (Gson). */
    public static java.util.LinkedHashMap<String, com.google.gson.JsonElement> parseToMap(String json) {
        return new com.google.gson.Gson().fromJson(json,
                new com.google.gson.reflect.TypeToken<java.util.LinkedHashMap<String, com.google.gson.JsonElement>>() {
                }.getType());
    }

    /** As getPriceAmount (the name SyrirelFlowStep uses). */
    public static double priceValue(ProductDetails details) {
        return getPriceAmount(details);
    }

    /**
     * Rethrows a throwable that must not be swallowed (VirtualMachineError, ThreadDeath,
     * InterruptedException, LinkageError, CancellationException); returns for any other.
     */
    public static void rethrowIfFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError || throwable instanceof ThreadDeath
                || throwable instanceof InterruptedException || throwable instanceof LinkageError
                || throwable instanceof java.util.concurrent.CancellationException) {
            BaseObject.<RuntimeException>throwUnchecked(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void throwUnchecked(Throwable throwable) throws E {
        throw (E) throwable;
    }
}

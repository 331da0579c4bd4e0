/*
 * Shows the manage-subscription screen. It inflates a data-bound layout, applies system-bar insets
 * to the root, and wires the back, cancel, privacy and terms views to
 * SubscriptionLinkClickListener instances. It also sets up a vertical list whose SubscriptionItem
 * rows are bound by ZennoToAdapter. Product values read from remote config are handed to
 * RenewalLoader, which runs in a coroutine tied to the activity's lifecycle, and opening the
 * screen is logged to analytics. Remote config, settings and analytics come from lazily resolved
 * dependencies.
 */
package com.prinoto.syrirel.managersubscription;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drakeet.multitype.MultiTypeAdapter;

import app.ads2.AnalyticsTracker;

import app.binding.SubscriptionManagerBaseBinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.syrirel.base.SettingAccessManageSubscriptionTracking;
import com.prinoto.library.ZennoToConfigValue;
import com.prinoto.library.base.BaseActivity;

import compat.ColorResolver;
import androidx.core.content.ContextCompat;

import app.connection.KoinDependencyProvider;

import androidx.recyclerview.widget.DividerItemDecoration;

import zennoto.ZennoToAdapter;

import hiltsupport.ComponentUtils;

import insets.SystemBarInsetsListener;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import androidx.lifecycle.LifecycleOwnerKt;

import app.renewal.RenewalLoader;
import app.renewal.SubscriptionLinkClickListener;

import app.subscriptions.SubscriptionItem;

import support.KotlinSupport;

import viewsupport.InsetsRequester;
import androidx.core.view.ViewCompat;

public final class ManagerSubscriptionActivity extends BaseActivity {

    public static final int stableFlags = 0;

    public final ArrayList subscriptions = new ArrayList();
    public final Lazy remoteConfigLazy;
    public final Lazy settingsLazy;
    public final Lazy analyticsLazy;
    public SubscriptionManagerBaseBinding binding;

    /**
     * Nothing is resolved here. Each KoinDependencyProvider, told apart by index 12, 13 or 14,
     * runs on the first getValue, and SYNCHRONIZED mode makes that happen once even if several
     * threads ask at the same time.
     */
    public ManagerSubscriptionActivity() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.remoteConfigLazy = ComponentUtils.lazy(mode, new KoinDependencyProvider(this, 12));
        this.settingsLazy = ComponentUtils.lazy(mode, new KoinDependencyProvider(this, 13));
        this.analyticsLazy = ComponentUtils.lazy(mode, new KoinDependencyProvider(this, 14));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        getWindow().setStatusBarColor(ColorResolver.getColor(this, R.color.color_primary));

        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_manager_subscription);
        KotlinSupport.checkNotNullExpressionValue("setContentView(this, R.l\u2026ity_manager_subscription)", contentView);
        SubscriptionManagerBaseBinding binding = (SubscriptionManagerBaseBinding) contentView;
        this.binding = binding;
        View root = binding.getRoot();
        KotlinSupport.checkNotNullExpressionValue("activityManagerSubscriptionBinding.root", root);
        // The listener is attached first so that the inset pass requestApplyInsets triggers
        // reaches it.
        SystemBarInsetsListener listener2 = new SystemBarInsetsListener(true);

        ViewCompat.setOnApplyWindowInsetsListener(root, listener2);

        InsetsRequester.requestApplyInsets(root);

        SubscriptionManagerBaseBinding binding2 = this.binding;
        // Repeats the non-null check on the binding just assigned; a null binding throws the
        // uninitialized-property exception instead of failing later.
        if (binding2 == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("activityManagerSubscriptionBinding");
            throw null;
        }
        // Each listener is built with this activity and a distinct index from 0 to 4.
        SubscriptionLinkClickListener listener = new SubscriptionLinkClickListener(this, 0);
        View back = binding2.backIcon;
        back.setOnClickListener(listener);
        SubscriptionLinkClickListener listener2_1 = new SubscriptionLinkClickListener(this, 1);
        binding2.cancelText.setOnClickListener(listener2_1);
        SubscriptionLinkClickListener listener3 = new SubscriptionLinkClickListener(this, 2);
        binding2.privacyText.setOnClickListener(listener3);
        SubscriptionLinkClickListener listener4 = new SubscriptionLinkClickListener(this, 3);
        binding2.termsText.setOnClickListener(listener4);
        SubscriptionLinkClickListener listener5 = new SubscriptionLinkClickListener(this, 4);
        back.setOnClickListener(listener5);

        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        // MultiTypeAdapter picks the item binder by item class, so only SubscriptionItem entries
        // have a binder registered for this list.
        multiTypeAdapter.register((Class) SubscriptionItem.class, new ZennoToAdapter(1));
        SubscriptionManagerBaseBinding binding4 = this.binding;
        if (binding4 == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("activityManagerSubscriptionBinding");
            throw null;
        }
        // Orientation 1 is vertical, matching the list's layout manager; if the divider drawable
        // is not found, the decoration keeps its default divider.
        DividerItemDecoration gravity = new DividerItemDecoration(binding4.subscriptionList.getContext(), 1);
        Drawable drawable = ContextCompat.getDrawable(binding4.subscriptionList.getContext(), R.drawable.item_direct_store_divider);
        if (drawable != null) {
            gravity.setDrawable(drawable);
        }
        binding4.subscriptionList.addItemDecoration(gravity);
        binding4.subscriptionList.getContext();
        // Vertical (1) and not reversed, so rows stack top to bottom in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(binding4.subscriptionList.getContext(), 1, false);
        binding4.subscriptionList.setLayoutManager(linearLayoutManager);
        // Declares that item changes don't alter the list's own size, which lets RecyclerView skip
        // a full layout on adapter updates.
        binding4.subscriptionList.setHasFixedSize(true);
        binding4.subscriptionList.setAdapter(multiTypeAdapter);
        // Read on the main thread during onCreate, before the coroutine starts, and captured by
        // the lambda below.
        List<ZennoToConfigValue> value = ((RemoteConfigManager) this.remoteConfigLazy.getValue()).getProductZennoToValue();

        // Runs in the activity's lifecycle scope, so the load is cancelled when the activity is
        // destroyed and a recreated activity starts a new one.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new RenewalLoader(this, value).load(continuation));

        ((AnalyticsTracker) this.analyticsLazy.getValue()).logEvent(SettingAccessManageSubscriptionTracking.INSTANCE);
    }
}

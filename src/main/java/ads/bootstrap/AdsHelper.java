/*
 * Gathers unrelated callbacks behind one class whose kind field, fixed at construction, picks the
 * branch that d and b_3 take, while the other methods ignore it. Settings JSON flows from e
 * through parseSessionConfig into a ja.a_2, with a default for every optional key. d queries the f
 * and g methods of a passed b_2 and records how the two values compare; when that b_2 is an
 * AdsHelper, those calls go to e_2. launchOverlay either hands an overlay parcel straight to a
 * launcher or packs it into an intent for the ad activity. getIndicatorRect supplies the two
 * rectangles that drawIndicator combines, and b_3 turns a binder into an interface object chosen
 * by descriptor.
 */
package ads.bootstrap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import b7.j_2;

import com.android.billingclient.api.k_2;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.util.m0_2;
import com.google.android.gms.internal.ads.di;
import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.gr;
import com.google.android.gms.internal.ads.he0;
import com.google.android.gms.internal.ads.hr;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.q80;
import com.google.android.gms.internal.ads.wv0;
import com.google.android.gms.internal.play_billing.q3_2;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.components.ComponentRegistrar;
import com.google.gson.internal.m_2;

import d8.c0_2;
import d8.r0_2;

import intro.IntroCondition;

import j9.f_2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import l0.r;

import org.json.JSONException;
import org.json.JSONObject;

import x6.l_2;

import y6.h1_2;
import y6.l0_2;
import y6.w1_2;

import app.loader.b_2;
import app.loader.c_2;
import app.loader.d_2;
import app.loader.e_2;

import z8.p_2;

public class AdsHelper implements j_2, b_2, d_2, r0_2, p9.c_2, ja.c_2, y9.e_2, m_2 {
    // Selects which variant of the shared methods this instance performs.
    public int kind;

    public AdsHelper(int kind) {
        this.kind = kind;
    }

    /**
     * A missing or empty session object yields the default of 8 for max_custom_exception_events,
     * and the second constructor argument is always 4 here.
     */
    public static r parseSessionConfig(JSONObject json) {
        return new r(json.optInt("max_custom_exception_events", 8), 4);
    }

    /**
     * A thread with no looper gets null from myLooper, so it compares unequal to the main looper
     * and returns false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * marker is not stored; only kind is kept.
     */
    public AdsHelper(int kind, int marker) {
        this.kind = kind;
    }

    @Override
    public final Object o() {
        // Each call returns a new, empty, insertion-ordered set, so callers never share one
        // instance.
        return new LinkedHashSet();
    }

    @Override
    public final Object a() {
        // Returns the shared static handler in c0_2.a after passing it to wv0.J; no new handler is
        // created.
        Handler handler = c0_2.a;
        wv0.J(handler);
        return handler;
    }

    public static final q3_2 putAllIfNotEmpty(Object first, Object second) {
        q3_2 target = (q3_2) first;
        AbstractMap source = (q3_2) second;
        // An empty second map returns first as the same object, with f() not called.
        if (source.isEmpty()) {
            return target;
        }
        q3_2 result = target;
        if (!target.I) {
            result = target.b();
        }
        result.f();
        if (!source.isEmpty()) {
            result.putAll(source);
        }
        return result;
    }

    // Starts the ad overlay either in place or through the ad activity.
    public static final void launchOverlay(Context context, AdOverlayInfoParcel parcel, boolean callOnOverlayOpened, he0 eventListener) {
        // The in-place path needs S equal to 4 and no K; parcel.L must then be non-null, because
        // h() is called on it with no check.
        if (parcel.S == 4 && parcel.K == null) {
            y6.a_2 clickListener = parcel.J;
            // Both callbacks are optional and run before the launch, J first and then c0.
            if (clickListener != null) {
                clickListener.A();
            }
            q80 c0 = parcel.c0;
            if (c0 != null) {
                c0.B();
            }
            Activity activity = parcel.L.h();
            a7.f_2 launchInfo = parcel.I;
            // The activity from parcel.L is used only when launch info exists, its R flag is set
            // and h() returned an activity; otherwise the caller's context is used.
            Context launchContext = launchInfo != null && launchInfo.R && activity != null ? activity : context;
            v5.d_2 overlayLauncher = l_2.B.a;
            v5.d_2.n(launchContext, launchInfo, parcel.Q, launchInfo != null ? launchInfo.Q : null, eventListener, parcel.Y);
            // Returning here keeps the intent path below from starting the overlay a second time.
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", parcel.U.L);
        intent.putExtra("shouldCallOnOverlayOpened", callOnOverlayOpened);
        // The parcel is nested in a one-entry Bundle, and that Bundle is stored under the same key
        // string as the parcel.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", parcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        di flag = li.Fc;
        // The li.Fc flag, read through y6.r.d.c, chooses m0_2.t, which also receives the event
        // listener and parcel.Y, over the plain m0_2.q call.
        if ((Boolean) y6.r.d.c.a(flag)) {
            m0_2 util = l_2.B.c;
            m0_2.t(context, intent, eventListener, parcel.Y);
            return;
        }
        m0_2 util = l_2.B.c;
        m0_2.q(context, intent);
    }

    @Override
    public final List c(ComponentRegistrar componentRegistrar) {
        // Components keep their order. Those with a null a field are added as the same objects,
        // and the rest are rebuilt with every field copied except the factory, which becomes an
        // xa.d_2 holding the original component and its name.
        Iterator it = componentRegistrar.getComponents().iterator();
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            y9.a_2 component = (y9.a_2) it.next();
            String name = component.a;
            if (name != null) {
                xa.d_2 factory = new xa.d_2(1, component, name);
                component = new y9.a_2(name, component.b, component.c, component.d, component.e, factory, component.g);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override
    public final ja.a_2 e(AdsHelper timeProvider, JSONObject json) throws JSONException {
        JSONObject sessionJson;
        // settings_version is read, but its value is discarded.
        json.optInt("settings_version", 0);
        // cache_duration is in seconds, defaults to 3600, and matters only when expires_at is
        // absent.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // session is optional; an empty object lets parseSessionConfig apply its defaults.
        if (json.has("session")) {
            sessionJson = json.getJSONObject("session");
        } else {
            sessionJson = new JSONObject();
        }
        r sessionSettings = parseSessionConfig(sessionJson);
        // features is required, because getJSONObject throws JSONException when it is missing;
        // inside it, collect_reports defaults to true and collect_anrs to false.
        JSONObject features = json.getJSONObject("features");
        k_2 featureFlags = new k_2(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false));
        // With no expires_at and cache_duration 3600, expiry is the current time plus 3,600,000
        // ms; the 1000L literal makes the product a long, so large durations cannot overflow int.
        return new ja.a_2(json.has("expires_at") ? json.optLong("expires_at") : (cacheDuration * 1000L) + System.currentTimeMillis(), sessionSettings, featureFlags, uploadRate, backoffBase, backoffStep);
    }

    @Override
    public final int f(Context context, String str) {
        // f and g forward to e_2; when an AdsHelper is passed as versions to d, these are the
        // calls d makes, with g always called with true.
        return e_2.a(context, str);
    }

    @Override
    public final int g(Context context, String str, boolean z) {
        return e_2.d(context, str, z);
    }

    public AdsHelper(Object obj) {
        // The argument is ignored, and kind 24 reaches the default branch in both d and b_3.
        this(24, 0);
    }

    public AdsHelper(IntroCondition condition) {
        // condition is not read, and kind 22 likewise takes the default branches.
        this.kind = 22;
    }

    @Override
    public final c_2 d(Context context, String str, b_2 versions) {
        switch (this.kind) {
            // Kind 14 consults g only when f returns 0. For example, f=5 gives c=-1 and leaves b
            // unset, f=0 with g=3 gives c=1, and f=0 with g=0 assigns nothing to c.
            case 14: {
                c_2 selection = new c_2();
                int localVersion = versions.f(context, str);
                selection.a = localVersion;
                if (localVersion != 0) {
                    selection.c = -1;
                } else {
                    int remoteVersion = versions.g(context, str, true);
                    selection.b = remoteVersion;
                    if (remoteVersion != 0) {
                        selection.c = 1;
                    }
                }
                return selection;
            }
            // Kind 15 always queries both values and lets ties go to -1. For example, f=3 and g=3
            // give -1, while f=2 and g=5 give 1.
            case 15: {
                c_2 selection = new c_2();
                int localVersion = versions.f(context, str);
                selection.a = localVersion;
                int remoteVersion = versions.g(context, str, true);
                selection.b = remoteVersion;
                // Both values being 0 is the only case in which c is set to 0.
                if (localVersion == 0) {
                    if (remoteVersion == 0) {
                        selection.c = 0;
                        return selection;
                    }
                }
                if (localVersion >= remoteVersion) {
                    selection.c = -1;
                } else {
                    selection.c = 1;
                }
                return selection;
            }
            // The other kinds match kind 15 except that ties go to 1, so f=3 and g=3 give 1.
            default: {
                c_2 selection = new c_2();
                int localVersion = versions.f(context, str);
                selection.a = localVersion;
                int remoteVersion = versions.g(context, str, true);
                selection.b = remoteVersion;
                if (localVersion == 0) {
                    if (remoteVersion == 0) {
                        selection.c = 0;
                        return selection;
                    }
                }
                if (remoteVersion >= localVersion) {
                    selection.c = 1;
                } else {
                    selection.c = -1;
                }
                return selection;
            }
        }
    }

    public void drawIndicator(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        // A null view yields an empty rectangle at the origin, so its edges count as 0.
        RectF indicatorRect = getIndicatorRect(tabLayout, view);
        RectF indicatorRect2 = getIndicatorRect(tabLayout, view2);
        // Only left and right change. Each is i8.a_2.b applied to the first rect's edge, f and the
        // second rect's edge, with the edges truncated to int; top and bottom are kept from the
        // drawable's current bounds.
        drawable.setBounds(i8.a_2.b((int) indicatorRect.left, f, (int) indicatorRect2.left), drawable.getBounds().top, i8.a_2.b((int) indicatorRect.right, f, (int) indicatorRect2.right), drawable.getBounds().bottom);
    }

    public static RectF getIndicatorRect(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        // When tabLayout.p0 is set, or when the view is not an f_2, the indicator covers the whole
        // view.
        if (tabLayout.p0 || !(view instanceof f_2)) {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        f_2 tabView = (f_2) view;
        int contentWidth = tabView.getContentWidth();
        int contentHeight = tabView.getContentHeight();
        int minWidth = (int) p_2.b(tabView.getContext(), 24);
        // Content narrower than p_2.b(context, 24) is widened to that minimum; height has no
        // minimum.
        if (contentWidth < minWidth) {
            contentWidth = minWidth;
        }
        int left = tabView.getLeft();
        int right = tabView.getRight();
        int centerX = (left + right) / 2;
        int top = tabView.getTop();
        int bottom = tabView.getBottom();
        int centerY = (top + bottom) / 2;
        // Example: left 100, right 300, top 0, bottom 48, width 60 and height 20 give a centre of
        // (200, 24) and the rect (170, 14, 230, 34). The halves use integer division, so an odd
        // width of 61 still spans only 60.
        return new RectF(centerX - (contentWidth / 2), centerY - (contentHeight / 2), centerX + (contentWidth / 2), (contentHeight / 2) + centerY);
    }

    @Override
    public final void k(o.c_2 formError) {
        // Only logs the error's b value; nothing is retried or rethrown.
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=" + formError.b);
    }

    @Override
    public final Object b_3(Object obj) {
        Object result = null;
        // Each kind maps the binder to one descriptor. A null binder returns null, a local object
        // of the expected type is returned as it is, and anything else is wrapped in a new object
        // built on the binder.
        switch (this.kind) {
            case 6: {
                IBinder binder = (IBinder) obj;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
                    if (local instanceof w1_2) {
                        result = (w1_2) local;
                    } else {
                        result = new w1_2(binder);
                    }
                }
                return result;
            }
            case 7: {
                IBinder binder = (IBinder) obj;
                int ignored = gr.I;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                    // Kind 7 tests for hr but wraps other binders in fr.
                    if (local instanceof hr) {
                        result = (hr) local;
                    } else {
                        result = new fr(binder);
                    }
                }
                return result;
            }
            case 8: {
                IBinder binder = (IBinder) obj;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
                    if (local instanceof h1_2) {
                        result = (h1_2) local;
                    } else {
                        result = new h1_2(binder);
                    }
                }
                return result;
            }
            default: {
                IBinder binder = (IBinder) obj;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
                    if (local instanceof l0_2) {
                        result = (l0_2) local;
                    } else {
                        result = new l0_2(binder);
                    }
                }
                return result;
            }
        }
    }
}

/*
 * Shows a list of thirteen languages, stores the chosen language code in AppPreference, and pulses
 * a view while the screen is open. The constructor only sets up lazy lookups for preferences, a
 * native ad manager and remote config, plus the language list. onCreate does the work in order: it
 * sets the layout and insets, shows either the onboarding or the settings controls, marks the
 * stored language and sorts the list, then binds the RecyclerView adapter. After that it wires the
 * back and save buttons, starts the animator and may load a native ad. saveSelectedLanguage writes
 * whichever entry selectedPosition points at, and onDestroy stops the animator.
 */
package com.prinoto.syrirel.setting;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import app.ui2.LanguageClickHandler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import compat.ColorResolver;

import app.ads2.AdManager;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.library.base.BaseActivity;

import runtime.Intrinsics;

import adapters.LanguageAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import viewcompat.InsetsListenerCompat;
import viewcompat.InsetsRequestCompat;
import viewcompat.ViewCompatState;

import lazyinit.Lazies;

import app.onboard.handlers.KoinDependencyProvider;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.binding.LanguageScreenBindingBase;

import collections.ListSorting;

import insets.SystemBarInsetsListener;

import app.ui2.ChooseLanguageClickListener;
import app.ui2.Language;
import app.ui2.NativeAdLoadCallback;
import app.ui2.OnAnimationUpdateHandler;

import sorting.IndexedComparator;

public final class ChooseLanguageActivity extends BaseActivity {

    public static final int INITIAL_POSITION = 0;

    /**
     * The three Lazy fields resolve their object on the first getValue; SYNCHRONIZED mode means
     * concurrent first calls still produce a single instance.
     */
    public final Lazy preference;
    public final Lazy nativeAdManager;
    public final Lazy remoteConfig;
    public LanguageScreenBindingBase binding;

    public LanguageAdapter languageAdapter;
    public final ArrayList languages;
    /**
     * Index into languages after any reordering in onCreate; saveSelectedLanguage reads it.
     */
    public int selectedPosition;
    private ValueAnimator pulseAnimator;

    public ChooseLanguageActivity() {
        super();
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        preference = Lazies.create(mode, new KoinDependencyProvider(this, 17));
        nativeAdManager = Lazies.create(mode, new KoinDependencyProvider(this, 18));
        remoteConfig = Lazies.create(mode, new KoinDependencyProvider(this, 19));

        // When no stored code matches, onCreate marks whatever entry sits at index 0 of languages
        // and writes "en", whatever that entry's code is.
        Language[] languageArray = {
                new Language(R.drawable.flag_uk, "English", "en"),
                new Language(R.drawable.flag_spain, "Spanish", "es"),
                new Language(R.drawable.flag_russia, "Russian", "ru"),
                new Language(R.drawable.flag_palestine, "Arabic", "ar"),
                new Language(R.drawable.ic_flag_iran, "Persian", "fa"),
                new Language(R.drawable.flag_france, "French", "fr"),
                new Language(R.drawable.flag_germany, "German", "de"),
                new Language(R.drawable.flag_portugal, "Portuguese", "pt"),
                new Language(R.drawable.flag_turkey, "Turkish", "tr"),
                new Language(R.drawable.flag_italy, "Italian", "it"),
                new Language(R.drawable.flag_poland, "Polish", "pl"),
                new Language(R.drawable.flag_indonesia, "Indonesian", "id"),
                new Language(R.drawable.flag_netherlands, "Dutch", "nl")
        };
        languages = com.google.firebase.a_2.s(languageArray);
    }

    public final AppPreference getPreference() {
        return (AppPreference) preference.getValue();
    }

    // Save the selected language to preferences
    public final void saveSelectedLanguage() {
        // The bounds check skips saving when the position is negative or past the end, for example
        // with an empty list.
        if (selectedPosition >= 0 && selectedPosition < languages.size()) {
            Language selectedLanguage = (Language) languages.get(selectedPosition);
            getPreference().setSelectedLanguageCode(selectedLanguage.code);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ColorResolver.getColor(this, R.color.c_295541));

        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_language);
        Intrinsics.v("setContentView(this, R.l\u2026activity_choose_language)", binding);
        this.binding = (LanguageScreenBindingBase) binding;

        View root = binding.getRoot();
        Intrinsics.v("binding.root", root);

        // The root gets a system-bar insets listener, and the request asks for an insets pass so
        // the listener runs without waiting for a later layout change.
        SystemBarInsetsListener listener = new SystemBarInsetsListener(true);
        WeakHashMap viewTags = ViewCompatState.weakViewMap;
        InsetsListenerCompat.setListener(root, listener);
        InsetsRequestCompat.request(root);

        LanguageScreenBindingBase binding2 = this.binding;
        if (binding2 != null) {
            View linearOnboard = binding2.linearOnboard;
            Intrinsics.v("linearOnboard", linearOnboard);
            // INVISIBLE keeps the view's space in the layout while GONE removes it. For example,
            // with isOnboard true, linearOnboard is hidden but still takes space, linearSetting
            // shows, and txtSubtitle collapses.
            linearOnboard.setVisibility(getPreference().isOnboard() ? View.INVISIBLE : View.VISIBLE);
            View linearSetting = binding2.linearSetting;
            Intrinsics.v("linearSetting", linearSetting);
            linearSetting.setVisibility(getPreference().isOnboard() ? View.VISIBLE : View.INVISIBLE);
            View txtSubtitle = binding2.txtSubtitle;
            Intrinsics.v("txtSubtitle", txtSubtitle);
            txtSubtitle.setVisibility(getPreference().isOnboard() ? View.GONE : View.VISIBLE);
        } else {
            Intrinsics.k0("binding");
            throw null;
        }

        String selectedCode = getPreference().getSelectedLanguageCode();
        // matchIndex stays -1 when no entry matches the stored code, for example when nothing has
        // been saved yet.
        int matchIndex = -1;
        Iterator iter = languages.iterator();
        int i = 0;
        while (iter.hasNext()) {
            Language language = (Language) iter.next();
            if (Intrinsics.e(language.code, selectedCode)) {
                matchIndex = i;
                break;
            }
            i++;
        }

        // The fallback branch skips sorting, so the list keeps its constructor order and position
        // 0 is selected.
        if (matchIndex < 0) {
            selectedPosition = 0;
            ((Language) languages.get(0)).isSelected = true;
            getPreference().setSelectedLanguageCode("en");
        } else {
            selectedPosition = matchIndex;
            ((Language) languages.get(matchIndex)).isSelected = true;
            if (languages.size() > 1) {
                // A reference is kept because sorting moves entries: matchIndex becomes stale, and
                // indexOf finds the entry again at its new position.
                Language selectedLanguage = (Language) languages.get(matchIndex);
                ListSorting.sortWith(languages, new IndexedComparator(8));
                // The sort moves the selected language first: save must store it, not the entry now at its old index.
                selectedPosition = languages.indexOf(selectedLanguage);
            }
        }

        // The adapter is given this same languages list, so it shows the sorted order and the
        // isSelected flags set above.
        LanguageAdapter languageAdapter = new LanguageAdapter(languages, new LanguageClickHandler(this));
        this.languageAdapter = languageAdapter;

        LanguageScreenBindingBase binding3 = this.binding;
        if (binding3 != null) {
            RecyclerView recyclerView = binding3.recyclerViewLanguages;
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            LanguageAdapter adapter = this.languageAdapter;
            if (adapter != null) {
                recyclerView.setAdapter(adapter);
                LanguageScreenBindingBase binding4 = this.binding;
                if (binding4 != null) {
                    // Indexes 0, 1 and 2 go to the back image, the onboarding save button and the
                    // settings save button, each with this activity.
                    ChooseLanguageClickListener imgBackListener = new ChooseLanguageClickListener(this, 0);
                    binding4.imgBack.setOnClickListener(imgBackListener);
                    LanguageScreenBindingBase binding5 = this.binding;
                    if (binding5 != null) {
                        ChooseLanguageClickListener setIndexListener = new ChooseLanguageClickListener(this, 1);
                        binding5.txtSaveOnboard.setOnClickListener(setIndexListener);
                        LanguageScreenBindingBase binding6 = this.binding;
                        if (binding6 != null) {
                            ChooseLanguageClickListener setIndexListener2 = new ChooseLanguageClickListener(this, 2);
                            binding6.txtSettingSave.setOnClickListener(setIndexListener2);

                            // Endless pulsing animation
                            ValueAnimator pulseAnimator = ValueAnimator.ofFloat(1.2F, 1.0F);
                            // Each pass takes 800 ms from 1.2 to 1.0; REVERSE with INFINITE
                            // repeats makes it go back and forth, a 1600 ms round trip, until it
                            // is cancelled.
                            pulseAnimator.setDuration(800);
                            pulseAnimator.addUpdateListener(new OnAnimationUpdateHandler(0, this));
                            pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
                            pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
                            pulseAnimator.start();
                            // Kept in a field so onDestroy can stop it; otherwise an infinite
                            // animator keeps running and keeps its update listener alive.
                            this.pulseAnimator = pulseAnimator;

                            // The ad loads only when both checks pass: the user has not purchased
                            // and remote config enables native ads on this screen.
                            if (!getPreference().isPurchase() && ((RemoteConfigManager) remoteConfig.getValue()).showNativeAdsLanguage()) {
                                AdManager.loadNativeAd((AdManager) nativeAdManager.getValue(), new NativeAdLoadCallback(this), 2);
                            }
                            // The return skips the throw statements below, which are reached only
                            // when one of the null checks fails.
                            return;
                        }
                        Intrinsics.k0("binding");
                        throw null;
                    }
                    Intrinsics.k0("binding");
                    throw null;
                }
                Intrinsics.k0("binding");
                throw null;
            }
            Intrinsics.k0("languageAdapter");
            throw null;
        }
        Intrinsics.k0("binding");
        throw null;
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where onCreate ended before the animator was assigned;
        // listeners are removed before cancel so no further update callback reaches this activity.
        if (pulseAnimator != null) {
            pulseAnimator.removeAllUpdateListeners();
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        super.onDestroy();
    }
}

/*
 * Checks the language picker from two entries. From the launcher on a first run with
 * show_choose_language on, picking French stores "fr", and the next screen opened uses a French
 * locale. From settings after onboarding, the stored language heads the list, and saving keeps it
 * and restarts the app with an ACTION_MAIN intent. Remote values are reset and Koin stopped after
 * each test.
 */
package onboard;

import static onboard.Onboarding.koin;
import static onboard.Onboarding.remote;
import static onboard.Onboarding.start;
import static onboard.Onboarding.started;
import static onboard.Onboarding.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinoto.syrirel.AppRun;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.onboard.noads.OnboardNoAdsActivity;
import com.prinoto.syrirel.setting.ChooseLanguageActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 6: the language screen stores the picked code, and the next screen's locale is that language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @After
    public void stopKoin() {
        Onboarding.resetRemote();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static RecyclerView list(Activity activity) {
        // Measures and lays out the list by hand at 1080 by 5000 px; without a layout pass the
        // RecyclerView has no child rows to read or click.
        RecyclerView list = activity.findViewById(R.id.recyclerViewLanguages);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    @Test
    public void aPickedLanguageIsStoredAndAppliedToTheOnboarding() throws Exception {
        remote("show_choose_language", "true");
        Activity first = AppRun.fromLauncher();
        assertTrue(first instanceof ChooseLanguageActivity);
        RecyclerView list = list(first);
        assertEquals(13, list.getAdapter().getItemCount());
        List<String> rows = AppRun.texts(list);
        assertEquals("English", rows.get(0));
        // The index in the text list is used as a child index, which matches because the rows are
        // laid out in order from position 0.
        int french = rows.indexOf("French");
        list.getChildAt(french).performClick();
        tap(first, R.id.txtSaveOnboard);

        assertEquals("fr", koin(AppPreference.class).getSelectedLanguageCode());
        Intent next = started(first);
        assertEquals(OnboardNoAdsActivity.class.getName(), next.getComponent().getClassName());
        Activity onboard = start(next);
        assertEquals("fr", onboard.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void fromSettingsTheStoredLanguageComesFirstAndSavingKeepsIt() throws Exception {
        AppPreference preference = koin(AppPreference.class);
        preference.setOnboard(true);
        // "tr" is stored first, so the list is expected to move Turkish ahead of English, which
        // otherwise heads the list.
        preference.setSelectedLanguageCode("tr");
        Activity screen = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearSetting).getVisibility());
        List<String> rows = AppRun.texts(list(screen));
        assertEquals("Turkish", rows.get(0));
        assertEquals("English", rows.get(1));

        tap(screen, R.id.txtSettingSave);
        assertEquals("tr", preference.getSelectedLanguageCode());
        // Saving from settings leaves the stored code unchanged and starts an ACTION_MAIN intent.
        Intent restart = started(screen);
        assertEquals(Intent.ACTION_MAIN, restart.getAction());
    }
}

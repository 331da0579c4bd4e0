package app.ui2;

import com.prinoto.syrirel.setting.ChooseLanguageActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a row of the language list: that language becomes the only selected one and its
 * position the screen's selectedPosition (saved by the save buttons).
 */
public final class LanguageClickHandler extends Lambda implements Function1 {
    public final ChooseLanguageActivity activity;

    public LanguageClickHandler(ChooseLanguageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object position) {
        int selected = (Integer) position;
        List languages = this.activity.languages;
        for (int i = 0; i < languages.size(); i++) {
            ((Language) languages.get(i)).isSelected = i == selected;
        }
        this.activity.selectedPosition = selected;
        if (this.activity.languageAdapter != null) {
            this.activity.languageAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}

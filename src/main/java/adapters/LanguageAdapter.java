/*
 * Shows a list of Language entries and reports taps by position. onBindViewHolder fills each row's
 * flag, name and radio icon from the languages list, and the row's click listener passes its
 * current position to onItemClick. The constructor keeps the caller's list itself, so whoever
 * changes it must also notify the adapter.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LanguageBaseBinding;
import app.ui2.Language;

import com.prinoto.syrirel.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The language screen's list: each row shows the flag and name, with the radio checked for the
 * selected language; a tap hands the row's position to onItemClick.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    public final List<Language> languages;
    public final Function1<Integer, ?> onItemClick;

    public LanguageAdapter(List languages, Function1 onItemClick) {
        this.languages = languages;
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        LanguageBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_language, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Language language = this.languages.get(position);
        LanguageBaseBinding binding = holder.binding;
        binding.icon.setImageResource(language.flagRes);
        binding.name.setText(language.name);
        binding.radio.setImageResource(language.isSelected ? R.drawable.ic_radio_selected : R.drawable.ic_radio_unselected);
        binding.getRoot().setOnClickListener(view -> {
            // The position is read when the tap happens, not taken at bind time, so a row that has
            // since moved reports where it is now. NO_POSITION, as during a pending removal, drops
            // the tap.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                this.onItemClick.invoke(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final LanguageBaseBinding binding;

        public ViewHolder(LanguageBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

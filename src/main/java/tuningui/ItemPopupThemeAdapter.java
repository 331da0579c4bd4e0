package tuningui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.prinoto.syrirel.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The horizontal theme list of the Popup and Widget pages (item_popup_theme): each row shows the
 * theme's swatch (ic_theme_default, ic_theme_1 ... ic_theme_11, by the theme's ordinal) and a
 * check mark on the selected one. A tap hands the row's ThemeItem to onThemeClick; the page
 * replaces items and calls notifyDataSetChanged.
 */
public final class ItemPopupThemeAdapter extends RecyclerView.Adapter<ItemPopupThemeAdapter.ThemeViewHolder> {
    private static final int[] THEME_ICONS = {
            R.drawable.ic_theme_default, R.drawable.ic_theme_1, R.drawable.ic_theme_2,
            R.drawable.ic_theme_3, R.drawable.ic_theme_4, R.drawable.ic_theme_5,
            R.drawable.ic_theme_6, R.drawable.ic_theme_7, R.drawable.ic_theme_8,
            R.drawable.ic_theme_9, R.drawable.ic_theme_10, R.drawable.ic_theme_11};

    public final Function1 onThemeClick;
    public List<ThemeItem> items = new ArrayList<>();

    public ItemPopupThemeAdapter(Function1 onThemeClick) {
        this.onThemeClick = onThemeClick;
    }

    /** Moves the check mark to the given theme and redraws the list. */
    public final void select(com.prinoto.syrirel.turning.ThemeNumber themeNumber) {
        ArrayList<ThemeItem> selected = new ArrayList<>(items.size());
        for (ThemeItem item : items) {
            selected.add(new ThemeItem(item.themeNumber, item.themeNumber == themeNumber));
        }
        items = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_theme, parent, false);
        return new ThemeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder holder, int position) {
        ThemeItem item = items.get(position);
        holder.imgTheme.setImageResource(THEME_ICONS[item.themeNumber.ordinal()]);
        holder.imgCheck.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> onThemeClick.invoke(item));
    }

    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView imgTheme;
        public final AppCompatImageView imgCheck;

        public ThemeViewHolder(View itemView) {
            super(itemView);
            this.imgTheme = itemView.findViewById(R.id.imgTheme);
            this.imgCheck = itemView.findViewById(R.id.imgCheck);
        }
    }
}

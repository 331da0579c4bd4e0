package tuning;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinoto.syrirel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The two horizontal option lists of the Notification page. type 0 lists IconItems
 * (item_notification_icon: the icon), type 1 StyleItems (item_notification_style: "Style 1", "Style 2" ...). The row at selectedPosition shows its viewSelected mark. A tap moves the selection to
 * the row and hands its position to the OptionClickListener.
 */
public final class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {
    public final int type;
    public final OptionClickListener listener;
    public List items = new ArrayList();
    public int selectedPosition;

    public OptionAdapter(int type, OptionClickListener listener) {
        this.type = type;
        this.listener = listener;
    }

    /** Redraws every row after items or selectedPosition changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = this.type == 0 ? R.layout.item_notification_icon : R.layout.item_notification_style;
        return new OptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof IconItem) {
            ((ImageView) holder.itemView.findViewById(R.id.imgIcon)).setImageResource(((IconItem) item).icon.resId);
        } else if (item instanceof StyleItem) {
            ((TextView) holder.itemView.findViewById(R.id.txtStyleName)).setText("Style " + (((StyleItem) item).style.ordinal() + 1));
        }
        holder.itemView.findViewById(R.id.viewSelected).setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            int clicked = holder.getBindingAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = clicked;
            refresh();
            listener.onOptionClick(clicked);
        });
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public OptionViewHolder(View itemView) {
            super(itemView);
        }
    }
}

package zennoto;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ads2.ConfigHolder;
import app.binding.ImageFontAltBaseBinding;
import app.binding.ImageFontBaseBinding;
import app.binding.StoreItemBaseBinding;
import app.chooser.ItemClickDispatcher;
import app.zennoto.PlanItem;
import com.prinoto.syrirel.R;

/**
 * Plan row binder of the store screens; kind fixes the row kind for the whole binder:
 * 0 trial rows (ZennoToSelectableItem, item_direct_store_trial), 1 regular rows
 * (ZennoToOptionItem, item_direct_store), 2 trial rows of the two-page stores (PlanItem,
 * item_direct_store_two_trial). A tap goes to ItemClickDispatcher with the row, which hands it to
 * host (a ZennoToTarget); until host is set, taps do nothing.
 */
public final class ZennoToOptionAdapter extends com.drakeet.multitype.ItemViewBinder<Object, ConfigHolder> {
    public final int kind;
    public Object host;

    public ZennoToOptionAdapter(int kind) {
        this.kind = kind;
    }

    public final Object getOnItemClick() {
        return host;
    }

    public final void setOnItemClick(Object host) {
        this.host = host;
    }

    @Override
    public final ConfigHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        int layoutId;
        switch (kind) {
            case 0:
                layoutId = R.layout.item_direct_store_trial;
                break;
            case 1:
                layoutId = R.layout.item_direct_store;
                break;
            default:
                layoutId = R.layout.item_direct_store_two_trial;
                break;
        }
        // attachToRoot is false because the RecyclerView attaches row views itself.
        androidx.databinding.ViewDataBinding binding = androidx.databinding.ViewDataBinding.inflateInternal(inflater, layoutId, parent, false, null);
        return new ConfigHolder(binding);
    }

    @Override
    public final void onBindViewHolder(ConfigHolder holder, Object obj) {
        androidx.databinding.ViewDataBinding binding = holder.provider;
        switch (kind) {
            case 0: {
                ZennoToSelectableItem item = (ZennoToSelectableItem) obj;
                holder.itemView.setOnClickListener(new ItemClickDispatcher(this, 2, item));
                if (binding instanceof ImageFontAltBaseBinding) {
                    ImageFontAltBaseBinding row = (ImageFontAltBaseBinding) binding;
                    row.icon.setSelected(item.selected);
                    row.font.setText(item.description);
                }
                return;
            }
            case 1: {
                ZennoToOptionItem item = (ZennoToOptionItem) obj;
                holder.itemView.setOnClickListener(new ItemClickDispatcher(this, 1, item));
                if (binding instanceof StoreItemBaseBinding) {
                    // The binding's field names are crossed against the view ids: titleView is
                    // txtZennoToDescription, descriptionView txtZennoToPrice, priceView
                    // txtZennoToTitle.
                    StoreItemBaseBinding row = (StoreItemBaseBinding) binding;
                    row.imageView.setSelected(item.selected);
                    row.titleView.setText(item.description);
                    row.descriptionView.setText(item.price);
                    row.priceView.setText(item.title);
                }
                return;
            }
            default: {
                PlanItem item = (PlanItem) obj;
                holder.itemView.setOnClickListener(new ItemClickDispatcher(this, 5, item));
                if (binding instanceof ImageFontBaseBinding) {
                    ImageFontBaseBinding row = (ImageFontBaseBinding) binding;
                    row.icon.setSelected(item.selected);
                    row.font.setText(item.description);
                }
                return;
            }
        }
    }
}

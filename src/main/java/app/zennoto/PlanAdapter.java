/*
 * Multitype binder that renders PlanOption rows through a ZennoToBaseBinding wrapped in
 * ConfigHolder, inflating item_direct_store_two and restyling each row by its selected flag.
 */
package app.zennoto;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.ConfigHolder;

import app.binding.ZennoToBaseBinding;

import app.chooser.ItemClickDispatcher;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW400;


public final class PlanAdapter extends com.drakeet.multitype.ItemViewBinder<PlanOption, ConfigHolder> {

    public PlanCallbacks callbacks;

    @Override
    public final void onBindViewHolder(ConfigHolder recyclerViewHolder, PlanOption obj) {
        ConfigHolder holder = (ConfigHolder) recyclerViewHolder;
        PlanOption item = (PlanOption) obj;
        fc.i_2.w("item", item);
        // A new ItemClickDispatcher is attached on every bind, so a recycled row's listener holds
        // the item it now shows, not the earlier one.
        holder.itemView.setOnClickListener(new ItemClickDispatcher(this, 6, item));
        androidx.databinding.ViewDataBinding viewDataBinding = holder.provider;
        ZennoToBaseBinding itemBinding = viewDataBinding instanceof ZennoToBaseBinding ? (ZennoToBaseBinding) viewDataBinding : null;
        // If the holder's binding is some other type, the row keeps whatever text and state it had
        // before.
        if (itemBinding != null) {
            // The mapping is crossed: titleFont gets description, priceFont gets title, and
            // descriptionFont gets price.
            itemBinding.titleFont.setText(item.description);
            itemBinding.icon.setSelected(item.selected);
            SFProW400 sFProW400 = itemBinding.descriptionFont;
            // getDimension returns pixels, so unit 0 (COMPLEX_UNIT_PX) avoids a second sp scaling;
            // selected rows use x20sp and others x18sp.
            sFProW400.setTextSize(0, sFProW400.getContext().getResources().getDimension(item.selected ? R.dimen.x20sp : R.dimen.x18sp));
            itemBinding.priceFont.setText(item.title);
            sFProW400.setText(item.price);
        }
    }

    @Override
    public final ConfigHolder onCreateViewHolder(LayoutInflater layoutInflater, android.view.ViewGroup recyclerView) {
        fc.i_2.w("parent", recyclerView);
        int staticValue = ZennoToBaseBinding.NO_INDEX;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
        // attachToRoot is false since RecyclerView adds the row; the cast requires this layout's
        // binding to be ZennoToBaseBinding.
        ZennoToBaseBinding itemBinding = (ZennoToBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_direct_store_two, recyclerView, false, null);
        fc.i_2.v("inflate(inflater, parent, false)", itemBinding);
        return new ConfigHolder(itemBinding);
    }
}

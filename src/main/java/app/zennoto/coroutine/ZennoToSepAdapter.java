/*
 * Serves one kind of row in a multitype list, chosen by the viewType fixed at construction. 0
 * builds trial rows from item_direct_store_sep_trial; any other value builds price rows from
 * item_direct_store_sep. Both layouts are inflated through data binding and wrapped in
 * ConfigHolder. On bind, each row gets an ItemClickDispatcher carrying this binder, a code (3 for
 * trial rows, 4 for price rows) and the item. Price rows also fill three text views from a
 * ProductModel.
 */
package app.zennoto.coroutine;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.chooser.ItemClickDispatcher;

import com.prinoto.syrirel.R;

import app.ads2.ConfigHolder;

import app.binding.PriceRowBaseBinding;
import app.binding.SimpleBaseBinding;


public final class ZennoToSepAdapter extends com.drakeet.multitype.ItemViewBinder<Object, ConfigHolder> {
    public Object pendingValue;
    /**
     * Must match the item class registered with this binder: 0 expects TrialProductModel and any
     * other value ProductModel, because onBindViewHolder casts without checking.
     */
    public final int viewType;

    public ZennoToSepAdapter(int viewType) {
        this.viewType = viewType;
    }

    public final ConfigHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        switch (this.viewType) {
            case 0:
                fc.i_2.w("parent", parent);
                int trialBindingId = SimpleBaseBinding.bindingId;
                DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
                // attachToRoot is false because the list attaches the row itself.
                SimpleBaseBinding simpleBaseBinding = (SimpleBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_direct_store_sep_trial, parent, false, null);
                fc.i_2.v("inflate(inflater, parent, false)", simpleBaseBinding);
                return new ConfigHolder(simpleBaseBinding);
            default:
                fc.i_2.w("parent", parent);
                int priceRowBindingId = PriceRowBaseBinding.bindingId;
                DataBinderMapperImpl dataBinderMapperImpl2 = androidx.databinding.DataBindingUtil.sMapper;
                PriceRowBaseBinding priceRowBaseBinding = (PriceRowBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_direct_store_sep, parent, false, null);
                fc.i_2.v("inflate(inflater, parent, false)", priceRowBaseBinding);
                return new ConfigHolder(priceRowBaseBinding);
        }
    }

    @Override
    public final void onBindViewHolder(ConfigHolder holder, Object obj) {
        switch (this.viewType) {
            case 0:
                ConfigHolder configHolder = (ConfigHolder) holder;
                TrialProductModel trialProductModel = (TrialProductModel) obj;
                fc.i_2.w("item", trialProductModel);
                // The listener is replaced on every bind, so a recycled row always dispatches its
                // current item.
                configHolder.itemView.setOnClickListener(new ItemClickDispatcher(this, 3, trialProductModel));
                break;
            default:
                ConfigHolder configHolder2 = (ConfigHolder) holder;
                ProductModel productModel = (ProductModel) obj;
                fc.i_2.w("item", productModel);
                configHolder2.itemView.setOnClickListener(new ItemClickDispatcher(this, 4, productModel));
                androidx.databinding.ViewDataBinding binding = configHolder2.provider;
                // If the holder's binding is not a PriceRowBaseBinding, the row keeps only its
                // click listener and no text is written.
                PriceRowBaseBinding priceRowBaseBinding = binding instanceof PriceRowBaseBinding ? (PriceRowBaseBinding) binding : null;
                if (priceRowBaseBinding != null) {
                    priceRowBaseBinding.titleView.setText(productModel.description);
                    priceRowBaseBinding.secondPriceView.setText(productModel.title);
                    priceRowBaseBinding.firstPriceView.setText(productModel.price);
                    break;
                }
                break;
        }
    }

    @Override
    public final ConfigHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        // Routes creation through createViewHolder, which holds the single switch over viewType.
        return createViewHolder(layoutInflater, recyclerView);
    }
}

/*
 * RecyclerView row holder built from a data binding; the binding's root becomes the row view, and
 * provider keeps the binding.
 */
package app.ads2;


public final class ConfigHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final androidx.databinding.ViewDataBinding provider;

    public ConfigHolder(androidx.databinding.ViewDataBinding provider) {
        super(provider.getRoot());
        this.provider = provider;
    }
}

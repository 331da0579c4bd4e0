package app.loader;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Adapter for app.loader.ModuleLoader, which R8 merged from RecyclerView's DiffUtil.ItemCallback
 * and the Play services dynamite module loader. The first-commit ModuleLoader.kt stays out of the
 * build (the loader half is library internals nothing in the app calls); the app extends it as an
 * item callback (ChooserDiffCallback), so this is DiffUtil.ItemCallback under the names the code
 * overrides: isSameItem is areItemsTheSame, isSameContent is areContentsTheSame.
 */
public abstract class ModuleLoader extends DiffUtil.ItemCallback<Object> {
    public abstract boolean isSameItem(Object oldItem, Object newItem);

    public abstract boolean isSameContent(Object oldItem, Object newItem);

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return isSameItem(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return isSameContent(oldItem, newItem);
    }
}

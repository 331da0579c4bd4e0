/*
 * Diff callback for chooser actions: items count as the same only when all four ChooserAction
 * fields match, and contents count as the same when their type values match.
 */
package app.chooser;

import app.loader.ModuleLoader;

import util.Checks;

public final class ChooserDiffCallback extends ModuleLoader {
    @Override
    public final boolean isSameItem(Object oldItem, Object newItem) {
        ChooserAction oldItemTyped = (ChooserAction) oldItem;
        ChooserAction newItemTyped = (ChooserAction) newItem;
        return Checks.areEqual(oldItemTyped, newItemTyped);
    }

    @Override
    public final boolean isSameContent(Object oldItem, Object newItem) {
        ChooserAction oldItemTyped = (ChooserAction) oldItem;
        ChooserAction newItemTyped = (ChooserAction) newItem;
        return oldItemTyped.type == newItemTyped.type;
    }
}

package extensions;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's small view helpers as HomeTabFragment calls them: logTag names an object by its class
 * for the debug log; setupList gives a list a vertical layout manager and its adapter, the flag
 * saying whether the list keeps a fixed size (setHasFixedSize).
 */
public final class UiExtensions {
    private UiExtensions() {
    }

    public static String logTag(Object owner) {
        return owner.getClass().getSimpleName();
    }

    public static void setupList(RecyclerView list, RecyclerView.Adapter adapter, boolean fixedSize) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setHasFixedSize(fixedSize);
        list.setAdapter(adapter);
    }
}
